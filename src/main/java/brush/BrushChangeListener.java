/*
 * Callback that the brush canvas fires after a finished gesture has added layers.
 */
package brush;

// Hears the brush canvas when a stroke was added to it.
public interface BrushChangeListener {
    void onViewAdded(LayerCanvasView view);
}
