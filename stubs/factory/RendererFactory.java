// Stand-in for the QuadFlask ColorWheelRendererBuilder (1 = flower, 2 = simple).
package factory;

import renderer.WheelRenderer;

public final class RendererFactory {
    public static WheelRenderer create(int type) {
        return new WheelRenderer(type);
    }
}
