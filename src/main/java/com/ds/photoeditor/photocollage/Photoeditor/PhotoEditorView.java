/*
 * Stacks three full-size children inside the sticker view: a FIT_CENTER ImageView, a GPU filter
 * view and a brush canvas, added in that order so each later one lies above the earlier.
 * setImageSource gives the same bitmap to the image and filter views and asks for a new measure.
 * onMeasure then turns the one exact dimension into an exact other dimension that matches the
 * bitmap's aspect ratio, so the children's FIT_CENTER content fills the view.
 */
package com.ds.photoeditor.photocollage.Photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import brush.LayerCanvasView;
import org.wysaid.view.ImageGLSurfaceView;
import sticker.StickerView;

// The photo, the filter view, the brush canvas and the sticker layer, measured to the photo's aspect.
public class PhotoEditorView extends StickerView {
    public Bitmap source;
    public final ImageView imageView;
    public final ImageGLSurfaceView glView;
    public final LayerCanvasView brushView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        glView = new ImageGLSurfaceView(context);
        addView(glView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brushView = new LayerCanvasView(context);
        addView(brushView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageSource(Bitmap bitmap) {
        source = bitmap;
        imageView.setImageBitmap(bitmap);
        // The filter view gets the same bitmap, so a filter set later acts on the current source.
        glView.setImageBitmap(bitmap);
        requestLayout();
        invalidate();
    }

    public Bitmap getCurrentBitmap() {
        // Returns the last bitmap passed to setImageSource; filters and brush strokes are drawn by
        // the child views and are never written into it.
        return source;
    }

    // "" clears the filter
    public void setFilterEffect(String config) {
        glView.setFilterWithConfig(config);
    }

    public void setFilterIntensity(float intensity) {
        glView.setFilterIntensity(intensity);
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glView;
    }

    public LayerCanvasView getBrushDrawingView() {
        return brushView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a source, or with a zero side, the specs pass through unchanged; a zero side
        // would also divide by zero below.
        if (source != null && source.getWidth() > 0 && source.getHeight() > 0) {
            int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec);
            int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
            // Only one side fixed is handled: when both or neither are EXACTLY, the specs are left
            // alone.
            if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
                // Integer arithmetic: a 1080 px width for a 4000 by 3000 source gives 1080 * 3000
                // / 4000 = 810.
                int fit = w * source.getHeight() / source.getWidth();
                // AT_MOST caps the derived height at the height on offer, and UNSPECIFIED takes it
                // as is; the result is made EXACTLY so the full-size children fill it.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(hMode == MeasureSpec.AT_MOST ? Math.min(fit, h) : fit, MeasureSpec.EXACTLY);
            } else if (hMode == MeasureSpec.EXACTLY && wMode != MeasureSpec.EXACTLY) {
                int fit = h * source.getWidth() / source.getHeight();
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(wMode == MeasureSpec.AT_MOST ? Math.min(fit, w) : fit, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
