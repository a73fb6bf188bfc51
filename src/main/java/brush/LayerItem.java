/*
 * Pairs a bitmap stamp with a painted stroke. onDraw checks the layer first, so when both are set
 * only the layer is drawn.
 */
package brush;

import app.drawing.BitmapLayer;
import drawing.PaintedPath;

// One layer of the brush canvas: a stamp (layer) or a stroke (paintedPath); the other is null.
public final class LayerItem {
    public final BitmapLayer layer;
    public final PaintedPath paintedPath;

    public LayerItem(BitmapLayer layer, PaintedPath paintedPath) {
        this.layer = layer;
        this.paintedPath = paintedPath;
    }
}
