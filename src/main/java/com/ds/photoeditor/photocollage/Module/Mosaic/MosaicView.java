/*
 * Lets the user paint pixelation onto a photo. The mosaic bitmap is drawn underneath, and the
 * source bitmap is drawn in a separate layer above it. Every stroke is drawn into that layer with
 * CLEAR, punching holes through which the mosaic shows. onMeasure sizes the view to the source's
 * aspect ratio so both bitmaps fill it without stretching; onTouchEvent builds each stroke as a
 * PaintedPath on the stack, and onDraw replays all of them each frame.
 */
package com.ds.photoeditor.photocollage.Module.Mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import drawing.PaintedPath;

// The photo over its pixelated copy; each stroke cuts the photo away (BackgroundTask kind 1 composes the same).
public class MosaicView extends View {
    /**
     * Strokes in drawing order; all of them are replayed on every draw, and nothing here pops
     * them.
     */
    public final Stack<PaintedPath> paths = new Stack<>();
    public Bitmap sourceBitmap;
    public Bitmap mosaicBitmap;
    /**
     * Passed to PaintedPath.start for each new stroke; set to 30 dp at construction, which is 90
     * px at density 3.
     */
    public float brushSize;
    final RectF rect = new RectF();
    PaintedPath current;
    float lastX, lastY;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushSize = 30 * getResources().getDisplayMetrics().density;
    }

    public void setBitmaps(Bitmap source, Bitmap mosaic) {
        sourceBitmap = source;
        mosaicBitmap = mosaic;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        if (sourceBitmap == null || w == 0 || h == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Largest scale that fits both ways: a 4000 by 3000 source in a 1080 by 1920 space gives s
        // = 0.27, so the view measures 1080 by 810.
        float s = Math.min(w / (float) sourceBitmap.getWidth(), h / (float) sourceBitmap.getHeight());
        setMeasuredDimension(Math.round(sourceBitmap.getWidth() * s), Math.round(sourceBitmap.getHeight() * s));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap == null || mosaicBitmap == null) return;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(mosaicBitmap, null, rect, null);
        // The layer isolates the source and the strokes, so CLEAR erases only the source pixels in
        // it and never the mosaic drawn before; restoreToCount then composites the holed layer
        // over the mosaic.
        int save = canvas.saveLayer(rect, null);
        canvas.drawBitmap(sourceBitmap, null, rect, null);
        for (PaintedPath p : paths) canvas.drawPath(p.path, p.paint);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = PaintedPath.start(x, y, brushSize);
                // CLEAR makes the stroke erase whatever it covers in the layer instead of painting
                // a colour.
                current.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paths.push(current);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    // Quadratic segments with the last touch point as control and the midpoint as
                    // end smooth the stroke, so the curve always stops halfway to the current
                    // finger.
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Finishes the stroke at the final finger position, which the midpoint curves
                // stopped short of.
                if (current != null) current.path.lineTo(x, y);
                current = null;
                break;
        }
        // Every event redraws and is consumed, so a stroke shows while it is being drawn.
        invalidate();
        return true;
    }
}
