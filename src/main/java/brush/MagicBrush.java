/*
 * Prerenders one 64x64 shape bitmap per given colour on a transparent background, and returns them
 * in turn as stamps along a stroke.
 */
package brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

// Stamp bitmaps laid along the stroke in turn; shape 0 circle, 1 square, 2 diamond, 3 triangle; one per colour.
public final class MagicBrush {
    public final List<Bitmap> stamps = new ArrayList<>();

    public MagicBrush(int shape, int... colors) {
        for (int color : colors) {
            Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            Canvas c = new Canvas(b);
            Path path = new Path();
            // The circle and the square are drawn directly. For them the path stays empty, so
            // closing and drawing it adds nothing.
            if (shape == 0) {
                c.drawCircle(32, 32, 30, p);
            } else if (shape == 1) {
                c.drawRect(6, 6, 58, 58, p);
            } else if (shape == 2) {
                path.moveTo(32, 2);
                path.lineTo(62, 32);
                path.lineTo(32, 62);
                path.lineTo(2, 32);
            } else {
                path.moveTo(32, 4);
                path.lineTo(62, 60);
                path.lineTo(2, 60);
            }
            path.close();
            c.drawPath(path, p);
            stamps.add(b);
        }
    }

    public Bitmap getStamp(int index) {
        // Wraps the index: index 7 with 3 stamps gives stamp 1. The brush needs at least one
        // colour, because the modulus divides by the stamp count.
        return stamps.get(index % stamps.size());
    }
}
