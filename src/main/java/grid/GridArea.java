/*
 * Stores a collage cell's edges and padding, gives its centre, and builds the rectangle actually
 * shown by pulling every edge inward by the padding.
 */
package grid;

import android.graphics.RectF;

// One cell (area) of a collage layout: a rectangle, shown inset by the padding.
public final class GridArea {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float padding;
    public final RectF displayRect = new RectF();

    public GridArea(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getCenterX() {
        return (left + right) / 2.0f;
    }

    public float getCenterY() {
        return (top + bottom) / 2.0f;
    }

    public RectF getDisplayRect() {
        // displayRect is one shared object overwritten on each call, so a caller keeping it sees
        // it change; left 0, right 100, padding 5 gives 5..95.
        displayRect.set(left + padding, top + padding, right - padding, bottom - padding);
        return displayRect;
    }
}
