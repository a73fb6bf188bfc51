package app.collage2;

import colorwheel.ColorChangeListener;

// Colour wheel change listener of the collage colour dialog; the colour is read on OK.
public final class ColorChangeHandler implements ColorChangeListener {
    @Override
    public void onColorChanged(int color) {
    }
}
