/*
 * Draws a bitmap fitted and centred inside the padding, dims everything outside a crop frame, and
 * maps the frame back to bitmap pixels. layoutImage recomputes imageRect from the current size and
 * seeds the frame with the whole image whenever the frame is empty; setImageBitmap and
 * onSizeChanged empty it so it resets. Touches keep the frame inside imageRect and at least twice
 * the slop wide and tall.
 */
package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// Shows the bitmap with a crop frame; drag inside moves the frame, near an edge or corner resizes it.
public class CropImageView extends View {
    public Bitmap bitmap;
    // the frame, in view coordinates
    public final RectF frame = new RectF();
    final RectF imageRect = new RectF();
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint shadePaint = new Paint();
    // edges being dragged
    boolean left, top, right, bottom, move;
    float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        frame.setEmpty();
        requestLayout();
        invalidate();
    }

    // the image rect (fit centre inside the padding); the frame starts on the whole image
    void layoutImage() {
        if (bitmap == null) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        // Example: a 1000×800 view without padding and a 2000×1000 bitmap give s = min(0.5, 0.8) =
        // 0.5, so imageRect is 1000×500 at (0, 150).
        float s = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
        float l = getPaddingLeft() + (w - bitmap.getWidth() * s) / 2f;
        float t = getPaddingTop() + (h - bitmap.getHeight() * s) / 2f;
        imageRect.set(l, t, l + bitmap.getWidth() * s, t + bitmap.getHeight() * s);
        if (frame.isEmpty()) frame.set(imageRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame.setEmpty();
        layoutImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        layoutImage();
        canvas.drawBitmap(bitmap, null, imageRect, null);
        // The four bands lie above, below, left and right of the frame, clipped to imageRect, so
        // only the inside of the frame stays undimmed.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // The grab distance is 24 dp converted to pixels, so it keeps the same physical size at
        // any screen density.
        float slop = 24f * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                left = Math.abs(x - frame.left) < slop;
                right = Math.abs(x - frame.right) < slop;
                top = Math.abs(y - frame.top) < slop;
                bottom = Math.abs(y - frame.bottom) < slop;
                // A touch near an edge resizes rather than moves; near a corner two edge flags are
                // set, and both edges resize together.
                move = !(left || right || top || bottom) && frame.contains(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                lastX = x;
                lastY = y;
                float min = 2 * slop;
                if (move) {
                    // The deltas are clamped to the room left between frame and imageRect, so a
                    // move stops at the image border without changing the frame's size.
                    dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                    dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                    frame.offset(dx, dy);
                }
                // Each dragged edge stays inside imageRect and at least min from the opposite
                // edge; at density 2 the slop is 48 px, so the frame can't shrink below 96 px.
                if (left) frame.left = Math.max(imageRect.left, Math.min(frame.right - min, frame.left + dx));
                if (right) frame.right = Math.min(imageRect.right, Math.max(frame.left + min, frame.right + dx));
                if (top) frame.top = Math.max(imageRect.top, Math.min(frame.bottom - min, frame.top + dy));
                if (bottom) frame.bottom = Math.min(imageRect.bottom, Math.max(frame.top + min, frame.bottom + dy));
                invalidate();
                return true;
        }
        return true;
    }

    // the part of the bitmap inside the frame
    public Bitmap getCroppedBitmap() {
        layoutImage();
        // With no laid-out image, the whole bitmap is returned uncropped.
        if (imageRect.width() <= 0) return bitmap;
        // Continuing the example, s = 2000 / 1000 = 2, so a frame (100, 250, 600, 550) becomes x =
        // 200, y = 200, w = 1000, h = 600.
        float s = bitmap.getWidth() / imageRect.width();
        int x = Math.max(0, Math.round((frame.left - imageRect.left) * s));
        int y = Math.max(0, Math.round((frame.top - imageRect.top) * s));
        // The size is capped by what remains of the bitmap past x and y and kept at least 1, so
        // rounding never reaches past the bitmap.
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(frame.width() * s)));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(frame.height() * s)));
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }
}
