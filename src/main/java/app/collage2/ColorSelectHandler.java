package app.collage2;

import colorwheel.ColorSelectListener;

// Colour wheel select listener of the collage colour dialog; the colour is read on OK.
public final class ColorSelectHandler implements ColorSelectListener {
    @Override
    public void onColorSelected(int color) {
    }
}
