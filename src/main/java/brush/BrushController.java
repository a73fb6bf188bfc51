/*
 * Links the editor's brush canvas to its undo lists. It switches the canvas between drawing,
 * eraser and off, and records the canvas in addedViews after each finished gesture.
 * brushDrawingView must be a LayerCanvasView or null, and parentView must be a PhotoEditorView.
 * addedViews and redoViews must be set before clearAll or onViewAdded runs.
 */
package brush;

import android.view.View;

import com.ds.photoeditor.photocollage.Photoeditor.PhotoEditorView;

import java.util.List;

// The photo editor's brush controller: the editor view, its brush canvas and filter view, undo/redo views.
public final class BrushController implements BrushChangeListener {
    public View parentView;
    public View brushDrawingView;
    public View glSurfaceView;
    public List addedViews;
    public List redoViews;
    public LayerEditListener editListener;

    public void setBrushDrawingMode(boolean on) {
        LayerCanvasView canvas = (LayerCanvasView) brushDrawingView;
        if (canvas != null) canvas.setDrawingEnabled(on);
    }

    // the eraser paints the photo back over the strokes
    public void enableEraser() {
        LayerCanvasView canvas = (LayerCanvasView) brushDrawingView;
        // The canvas paints the editor's current bitmap back wherever the eraser strokes.
        if (canvas != null) canvas.brushEraser(((PhotoEditorView) parentView).getCurrentBitmap());
    }

    public void applyEraserSize() {
        // Passes the photo to the canvas again. The canvas reads eraserSize only when the next
        // stroke starts.
        enableEraser();
    }

    // leaves brush mode dropping the strokes not applied
    public void exitBrushMode() {
        setBrushDrawingMode(false);
        clearAll();
    }

    public void clearAll() {
        LayerCanvasView canvas = (LayerCanvasView) brushDrawingView;
        if (canvas != null) canvas.clearAll();
        addedViews.clear();
        redoViews.clear();
    }

    // a stroke was added (or redone): the canvas goes on the added views
    @Override
    public void onViewAdded(LayerCanvasView view) {
        // Drops the newest entry from redoViews when there is one, then appends the canvas. The
        // same canvas object is appended once per gesture.
        if (redoViews.size() > 0) redoViews.remove(redoViews.size() - 1);
        addedViews.add(view);
    }
}
