/*
 * Immutable value pairing a bitmap with the integer edges of the rectangle it is drawn into.
 */
package app.drawing;

import android.graphics.Bitmap;

// One magic-brush stamp: a bitmap and the rect it is drawn into.
public final class BitmapLayer {
    public final Bitmap bitmap;
    /**
     * These are edges, not a size; for example, left 10 and right 60 make a 50 px wide stamp.
     */
    public final int left, top, right, bottom;

    public BitmapLayer(Bitmap bitmap, int left, int top, int right, int bottom) {
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
