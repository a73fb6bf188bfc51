/*
 * Colour-splash view. The ImageView first draws its drawable, the grey or blurred copy. onDraw
 * then builds a layer over the picture's rectangle holding a mask (the shape and the finger
 * strokes) and draws revealBitmap with SRC_IN, so the colour shows only where the mask has pixels.
 * updateImageRect maps the drawable's bounds through the image matrix to find where the picture
 * lies, and places the shape there the first time. getResultBitmap replays the same mask, rescaled
 * from view to bitmap coordinates, to build a full-size result.
 */
package com.ds.photoeditor.photocollage.Module.Splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Stack;

import drawing.PaintedPath;

// Shows the grey (or blurred) copy, and revealBitmap through a movable shape (mode 0) or strokes (mode 1).
public class SplashView extends ImageView {
    /**
     * Strokes drawn into the mask; a finished stroke is also pushed on undoPaths, and redoPaths is
     * emptied. The stacks are untyped, and drawMask casts each entry to PaintedPath.
     */
    public final Stack paths = new Stack();
    public final Stack undoPaths = new Stack();
    public final Stack redoPaths = new Stack();
    public Bitmap revealBitmap;
    public int currentSplashMode;
    // 0 circle, 1 square
    public int shape;
    /**
     * shapeX starting at -1 marks the shape as unplaced: the first updateImageRect puts it at the
     * picture's centre with a half-size of a quarter of the shorter side, so a 400 by 300 picture
     * gives shapeSize 75.
     */
    public float shapeX = -1, shapeY, shapeSize;
    public float brushSize;
    final RectF imageRect = new RectF();
    /**
     * maskPaint supplies only coverage; its colour never shows, because revealPaint keeps the
     * reveal bitmap's colour where the mask has pixels.
     */
    final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint revealPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    PaintedPath current;
    float lastX, lastY, offsetX, offsetY;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        brushSize = 30 * getResources().getDisplayMetrics().density;
        // SRC_IN keeps the drawn bitmap only where the layer below it already has alpha, which
        // here is exactly the mask.
        revealPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public void setCurrentSplashMode(int mode) {
        currentSplashMode = mode;
    }

    // the reveal mask: the shape in shape mode, and the strokes, in view coordinates
    void drawMask(Canvas canvas) {
        // Strokes are drawn in both modes, so strokes made in stroke mode stay revealed after
        // switching back to the shape.
        if (currentSplashMode == 0) {
            if (shape == 1) {
                canvas.drawRect(shapeX - shapeSize, shapeY - shapeSize, shapeX + shapeSize, shapeY + shapeSize, maskPaint);
            } else {
                canvas.drawCircle(shapeX, shapeY, shapeSize, maskPaint);
            }
        }
        for (Object o : paths) {
            PaintedPath p = (PaintedPath) o;
            canvas.drawPath(p.path, p.paint);
        }
    }

    // where the picture lies in the view (fit centre); the shape starts in its middle
    void updateImageRect() {
        // Requires a drawable; onDraw and onTouchEvent check for one before calling this.
        imageRect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // Mapping through the image matrix gives the FIT_CENTER rectangle in view pixels: a 2000
        // by 1000 drawable in a 1000 by 1000 view maps to 0,250 to 1000,750.
        getImageMatrix().mapRect(imageRect);
        if (shapeX < 0) {
            shapeX = imageRect.centerX();
            shapeY = imageRect.centerY();
            shapeSize = Math.min(imageRect.width(), imageRect.height()) / 4;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || revealBitmap == null) return;
        updateImageRect();
        // A layer bounded by the picture isolates the mask, so SRC_IN sees only mask pixels and
        // not the grey image drawn under it.
        int save = canvas.saveLayer(imageRect, null);
        drawMask(canvas);
        // Drawn after the mask so SRC_IN clips it to the mask; the bitmap is stretched to the
        // picture's rectangle, so it lines up with the drawable only when both have the same
        // aspect.
        canvas.drawBitmap(revealBitmap, null, imageRect, revealPaint);
        canvas.restoreToCount(save);
    }

    // the shown copy at source size with source showing through the mask, as on screen
    public Bitmap getResultBitmap(Bitmap source) {
        // The drawable must be a BitmapDrawable; the shown copy, stretched to the source's size,
        // forms the base of the result.
        Bitmap shown = ((BitmapDrawable) getDrawable()).getBitmap();
        updateImageRect();
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        RectF dst = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawBitmap(shown, null, dst, null);
        int save = canvas.saveLayer(dst, null);
        canvas.save();
        Matrix m = new Matrix();
        // The mask was recorded in view coordinates, so the canvas maps the picture rectangle onto
        // the whole bitmap; a 1000 by 500 view rectangle for a 4000 by 2000 source scales by 4.
        m.setRectToRect(imageRect, dst, Matrix.ScaleToFit.FILL);
        canvas.concat(m);
        drawMask(canvas);
        // The mapping is dropped before the source is drawn, because dst is already in bitmap
        // coordinates.
        canvas.restore();
        canvas.drawBitmap(source, null, dst, revealPaint);
        canvas.restoreToCount(save);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getDrawable() != null) updateImageRect();
                if (currentSplashMode == 0) {
                    // The offset keeps the grabbed point under the finger, so the shape does not
                    // jump its centre to the touch.
                    offsetX = shapeX - x;
                    offsetY = shapeY - y;
                } else {
                    current = PaintedPath.start(x, y, brushSize);
                    // A stroke goes into paths at touch-down, so it is revealed while still being
                    // drawn.
                    paths.push(current);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSplashMode == 0) {
                    shapeX = x + offsetX;
                    shapeY = y + offsetY;
                } else if (current != null) {
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    // Only finished strokes are recorded for undo, and any new stroke discards the
                    // redo history.
                    undoPaths.push(current);
                    redoPaths.clear();
                    current = null;
                }
                break;
        }
        invalidate();
        return true;
    }
}
