// Stand-in for the QuadFlask colour picker's ColorWheelRenderer (1 = flower, 2 = simple); ColorPickerView draws one plain wheel for both.
package com.flask.colorpicker.renderer;

public class ColorWheelRenderer {
    public final int type;

    public ColorWheelRenderer(int type) {
        this.type = type;
    }
}
