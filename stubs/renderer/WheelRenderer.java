// Stand-in for the QuadFlask ColorWheelRenderer (1 = flower, 2 = simple); ColorWheelView draws one plain wheel for both.
package renderer;

public class WheelRenderer {
    public final int type;

    public WheelRenderer(int type) {
        this.type = type;
    }
}
