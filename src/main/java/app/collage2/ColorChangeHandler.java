/*
 * Colour-wheel listener whose change callback does nothing with each intermediate colour.
 */
package app.collage2;

import com.flask.colorpicker.OnColorChangedListener;

// Colour wheel change listener of the collage colour dialog; the colour is read on OK.
public final class ColorChangeHandler implements OnColorChangedListener {
    @Override
    public void onColorChanged(int color) {
    }
}
