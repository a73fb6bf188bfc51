/*
 * On the OK button, reads the wheel's selected colour from state and passes it to the callback's
 * onColorChosen; which is ignored, and state.pickerView must be set by then.
 */
package picker;

import android.content.DialogInterface;

import app.layout.WrappedDelegate;

// OK of the colour dialog: hands the wheel's colour to the callback.
public final class ColorDialogOkListener implements DialogInterface.OnClickListener {
    public final ColorDialogState state;
    public final WrappedDelegate callback;

    public ColorDialogOkListener(ColorDialogState state, WrappedDelegate callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onColorChosen(state.pickerView.getSelectedColor());
    }
}
