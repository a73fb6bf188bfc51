/*
 * Routes seek-bar movement in the photo editor to one setting chosen by the mode fixed at
 * construction: eraser size, brush size, sticker alpha, filter intensity on the GL preview, or
 * editor filter intensity. onProgressChanged applies each change as the bar moves.
 * onStopTrackingTouch acts only in mode 0, asking the brush controller to apply the eraser size
 * once the drag ends.
 */
package app.collage2;

import android.widget.SeekBar;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import org.wysaid.view.ImageGLSurfaceView;

import brush.BrushController;
import brush.LayerCanvasView;
import sticker.StickerItem;

import adjust.FilterItem;
import filters.FilterAdapter;

public final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in both callbacks; any value other than 0 to 3 takes the same path as 4,
     * setting the editor filter intensity.
     */
    public final int mode;
    public final PicEditActivity activity;

    public BrushSeekBarListener(PicEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean b) {
        StickerItem sticker;
        float progress;
        LayerCanvasView layerCanvasView;
        BrushController brushController;
        switch (mode) {
            case 0:
                brushController = activity.brushController;
                progress = value;
                layerCanvasView = (LayerCanvasView) brushController.brushDrawingView;
                if (layerCanvasView != null) {
                    layerCanvasView.setBrushEraserSize(progress);
                    return;
                }
                return;
            case 1:
                brushController = activity.brushController;
                // Brush size is offset by 10 so the lowest slider position still gives a usable
                // size, e.g. progress 0 gives 10 and 40 gives 50.
                progress = value + 10;
                layerCanvasView = (LayerCanvasView) brushController.brushDrawingView;
                if (layerCanvasView != null) {
                    layerCanvasView.setBrushSize(progress);
                    return;
                }
                return;
            case 2:
                sticker = activity.editorView.getCurrentSticker();
                if (sticker != null)
                    sticker.setAlpha(value);
                return;
            case 3:
                FilterAdapter filterAdapter = activity.filterAdapter;
                // Reads the filter currently selected in the adapter; its min, mid and max bound
                // the value computed below, and its intensity field keeps the normalised slider
                // position.
                FilterItem filter = (FilterItem) filterAdapter.items.get(filterAdapter.selectedPosition);
                BrushController brushController1 = activity.brushController;

                // Normalises progress to 0..1 by the bar's maximum, e.g. 30 of 100 gives 0.3.
                float progress1 = (float) value / seekBar.getMax();
                if (brushController1 != null) {
                    filter.intensity = progress1;
                    float value1;
                    float startValue = filter.min;
                    // Piecewise linear: 0 gives filter.min, 0.5 gives filter.mid and 1 gives filter.max.
                    // With min=0, mid=1, max=3, 0.25 gives 0.5 and 0.75 gives 2.0.
                    if (progress1 <= 0.0f) {
                        value1 = startValue;
                    } else {
                        float endValue = filter.max;
                        if (progress1 >= 1.0f) {
                            value1 = endValue;
                        } else {
                            float middleValue = filter.mid;
                            if (progress1 <= 0.5f) {
                                value1 = startValue + (middleValue - startValue) * (progress1 * 2.0f);
                            } else {
                                value1 = endValue + (middleValue - endValue) * (2.0f * (1.0f - progress1));
                            }
                        }
                    }
                    int id = filter.id;
                    ImageGLSurfaceView filterView = (ImageGLSurfaceView) brushController1.glSurfaceView;
                    if (filterView.f != null) {
                        filterView.g = value1;
                        Object object = filterView.n;
                        // The counter is read and decremented under the view's lock; when it is
                        // already zero the method returns without queuing the render task.
                        synchronized (object) {
                            int toDrainLocal = filterView.o;
                            if (toDrainLocal > 0) {
                                toDrainLocal--;
                                filterView.o = toDrainLocal;
                            } else
                                return;
                        }

                        // Hands a task built from the view and the filter id to queueEvent, which
                        // runs it on the GL rendering thread rather than the UI thread.
                        filterView.queueEvent(new t4.a_2(filterView, id));
                    }
                    return;
                } else {
                    return;
                }
            case 4:
                // Progress becomes a fraction, e.g. 75 gives 0.75.
                activity.editorView.setFilterIntensity(value / 100.0f);
                return;
            default:
                activity.editorView.setFilterIntensity(value / 100.0f);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // The eraser size is committed only when the drag ends, while onProgressChanged
                // resizes the view on every step.
                activity.brushController.applyEraserSize();
                break;
            default:
                break;
        }
    }
}
