/*
 * Base of all stickers: holds the matrix from the sticker's own box to view coordinates and uses
 * it to draw, hit-test and find the corners and centre. draw wraps the subclass's onDraw in save,
 * concat and restore, so the matrix and flips apply to that sticker alone.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

// One sticker: it draws in its own box (0..width, 0..height); matrix maps that box into the view.
public abstract class StickerItem {
    public final Matrix matrix = new Matrix();
    public boolean visible = true;
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    public abstract int getWidth();

    public abstract int getHeight();

    // draws the content in the sticker's own box
    public abstract void onDraw(Canvas canvas);

    // 0..255
    public int alpha = 255;
    // the view showing the sticker, redrawn when the opacity changes
    public View host;

    public int getOpacity() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (host != null) host.invalidate();
    }

    public void setMatrix(Matrix m) {
        // Copies the values, so later changes to m don't move the sticker.
        matrix.set(m);
    }

    public void draw(Canvas canvas) {
        if (!visible) return;
        canvas.save();
        canvas.concat(matrix);
        // Flips about the box centre, so the sticker mirrors in place instead of moving by its
        // width; with width 100, x 0 maps to 100.
        if (flippedHorizontally) canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        if (flippedVertically) canvas.scale(1f, -1f, getWidth() / 2f, getHeight() / 2f);
        onDraw(canvas);
        canvas.restore();
    }

    // corners in view coordinates: left-top, right-top, left-bottom, right-bottom
    public float[] getMappedCorners() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    public PointF getMappedCenter() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix with zero scale can't be inverted, so such a sticker is never hit.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        // The touch is mapped back into the sticker's own box and tested against 0..width and
        // 0..height, which covers rotation and scale without computing the mapped outline.
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
