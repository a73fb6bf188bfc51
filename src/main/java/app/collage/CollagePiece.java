/*
 * Keeps one photo's placement matrix and its derived geometry in step inside a collage area. The
 * matrix maps the drawable's intrinsic pixels into view space. sourcePoints hold the drawable's
 * corners, and refresh maps them into mappedPoints, from which bounds and center are rebuilt, so
 * every matrix change must be followed by refresh. fit sets a centre-crop placement, setDrawable
 * refits only when the size changes, and draw clips to the area's display rect before applying the
 * matrix.
 */
package app.collage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import grid.GridArea;

/**
 * One collage piece: a photo drawable placed by matrix inside its area (editorItem). Also read as
 * app.collage.PhotoItem and background.BlurInput.
 */
public final class CollagePiece {
    public Drawable drawable;
    public GridArea editorItem;
    public final Matrix matrix = new Matrix();
    public final PointF center = new PointF();
    public final RectF bounds = new RectF();
    public final float[] sourcePoints = new float[8];
    public final float[] mappedPoints = new float[8];
    public final Path clipPath = new Path();

    public CollagePiece(Drawable drawable, GridArea area) {
        this.editorItem = area;
        setDrawable(drawable);
        fit();
    }

    // A drawable of another size is fitted again; a same-size one (a filtered copy) keeps the matrix.
    public final void setDrawable(Drawable newDrawable) {
        // In the constructor's call the old drawable is still null, so sameSize is false and the
        // piece is fitted there; the constructor then fits once more.
        boolean sameSize = drawable != null && drawable.getIntrinsicWidth() == newDrawable.getIntrinsicWidth()
                && drawable.getIntrinsicHeight() == newDrawable.getIntrinsicHeight();
        drawable = newDrawable;
        float w = newDrawable.getIntrinsicWidth();
        float h = newDrawable.getIntrinsicHeight();
        // The corners run clockwise from the top-left as x,y pairs in the drawable's own pixels,
        // matching the bounds set in draw.
        sourcePoints[0] = 0.0f; sourcePoints[1] = 0.0f;
        sourcePoints[2] = w; sourcePoints[3] = 0.0f;
        sourcePoints[4] = w; sourcePoints[5] = h;
        sourcePoints[6] = 0.0f; sourcePoints[7] = h;
        if (!sameSize && editorItem != null) {
            fit();
        }
    }

    // Scales the photo to cover its whole area, centred.
    public final void fit() {
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        float aw = editorItem.right - editorItem.left;
        float ah = editorItem.bottom - editorItem.top;
        // Taking the larger ratio makes the photo cover the area and overflow on one axis. For
        // example, a 400x200 photo in a 100x100 area scales by max(0.25, 0.5) = 0.5 to 200x100,
        // and centring leaves 50 px past the left and right edges.
        float scale = Math.max(aw / w, ah / h);
        matrix.setScale(scale, scale);
        matrix.postTranslate(editorItem.getCenterX() - w * scale / 2.0f, editorItem.getCenterY() - h * scale / 2.0f);
        refresh();
    }

    public final void computeCenter() {
        // When the piece is rotated, bounds is the axis-aligned box around the four mapped
        // corners, not the photo's own rectangle.
        matrix.mapPoints(mappedPoints, sourcePoints);
        bounds.set(MatrixUtils.pointsBounds(mappedPoints));
        center.set(bounds.centerX(), bounds.centerY());
    }

    public final void refresh() {
        computeCenter();
    }

    public final float getRotation() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The angle is read from the matrix's first row. With a rotation of +θ and scale s,
        // MSCALE_X is s·cosθ and MSKEW_X is -s·sinθ, so the negated atan2 gives +θ; a pure scale
        // gives 0.
        return -(float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    public final void translate(float dx, float dy) {
        // postTranslate applies after scale and rotation, so dx and dy are in screen pixels.
        matrix.postTranslate(dx, dy);
        refresh();
    }

    public final boolean contains(float x, float y) {
        // The hit test uses the area's rect, not the photo's bounds, so a tap on overflowing photo
        // outside the area misses.
        return editorItem.getDisplayRect().contains(x, y);
    }

    // Draws the photo clipped to the area (inset by padding, corners rounded by radius).
    public final void draw(Canvas canvas, float radius) {
        canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(editorItem.getDisplayRect(), radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // The clip is set before concat, so it stays in view coordinates while the photo is drawn
        // in its own pixel space.
        canvas.concat(matrix);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        // restore undoes both the clip and the matrix, so the next piece draws unaffected.
        canvas.restore();
    }
}
