// Stand-in for the QuadFlask colour picker's ColorWheelRendererBuilder (wheel type 1 = flower, 2 = circle, the simple renderer).
package com.flask.colorpicker.builder;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

public final class ColorWheelRendererBuilder {
    public static ColorWheelRenderer getRenderer(int wheelType) {
        return new ColorWheelRenderer(wheelType);
    }
}
