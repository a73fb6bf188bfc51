/*
 * Keeps the colour dialog's views so listeners can read them later; only pickerView has a concrete
 * type.
 */
package picker;

import com.flask.colorpicker.ColorPickerView;

// The parts of the colour dialog: the wheel, the two bars and the hex field.
public final class ColorDialogState {
    public boolean colorEditEnabled;
    public ColorPickerView pickerView;
    public Object lightnessSlider;
    public Object alphaSlider;
    public Object colorEdit;
}
