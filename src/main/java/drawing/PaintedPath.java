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
}
