/*
 * Pairs a Path with its own Paint so each stroke keeps its own style; start makes a round-capped
 * stroke anchored at the touch point.
 */
package drawing;

import android.graphics.Paint;
import android.graphics.Path;

// One finger stroke with its own paint (brush canvas, splash view, mosaic view).
public final class PaintedPath {
    public final Path path;
    public final Paint paint;

    public PaintedPath(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }

    // a round stroke of the given width begun at x, y
    public static PaintedPath start(float x, float y, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        Path path = new Path();
        path.moveTo(x, y);
        // The zero-length segment makes a tap without movement draw a round dot of the stroke's
        // width.
        path.lineTo(x, y);
        return new PaintedPath(path, paint);
    }
}
