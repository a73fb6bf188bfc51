/*
 * Static geometry helpers for collage pieces. They read a uniform scale from a matrix, find the
 * smallest scale at which a rotated piece covers its area, and compute the bounding box of a point
 * list.
 */
package app.collage;

import android.graphics.Matrix;
import android.graphics.RectF;

// Matrix helpers for collage pieces.
public final class MatrixUtils {
    public static final Matrix scratchMatrix = new Matrix();

    public static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // This is the length of the transformed x axis, so rotation does not change it. For
        // example, scale 2 rotated 90° gives sqrt(0² + 2²) = 2.
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    // Smallest scale at which the (rotated) photo still covers its area.
    public static float fitScale(CollagePiece piece) {
        float w = piece.drawable.getIntrinsicWidth();
        float h = piece.drawable.getIntrinsicHeight();
        RectF area = piece.editorItem.getDisplayRect();
        double angle = Math.toRadians(piece.getRotation());
        float cos = (float) Math.abs(Math.cos(angle));
        float sin = (float) Math.abs(Math.sin(angle));
        // the area's size seen in the photo's own axes
        float aw = area.width() * cos + area.height() * sin;
        float ah = area.width() * sin + area.height() * cos;
        // For example, a 100x50 area at 90° needs 50x100 of photo, so a 200x200 photo gets
        // max(50/200, 100/200) = 0.5.
        return Math.max(aw / w, ah / h);
    }

    public static RectF pointsBounds(float[] points) {
        // The box starts from the first point, so the origin is never included by accident. At
        // least one x,y pair is required, and a trailing odd value is skipped.
        RectF rect = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i + 1 < points.length; i += 2) {
            rect.union(points[i], points[i + 1]);
        }
        return rect;
    }
}
