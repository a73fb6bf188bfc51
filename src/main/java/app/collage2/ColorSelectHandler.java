/*
 * Colour-wheel listener whose select callback does nothing with the chosen colour.
 */
package app.collage2;

import com.flask.colorpicker.OnColorSelectedListener;

// Colour wheel select listener of the collage colour dialog; the colour is read on OK.
public final class ColorSelectHandler implements OnColorSelectedListener {
    @Override
    public void onColorSelected(int color) {
    }
}
