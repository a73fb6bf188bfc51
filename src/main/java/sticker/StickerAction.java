/*
 * A drawable sticker used as a handle: StickerView sets x, y and radius before drawing it.
 * drawIcon paints a circle with the drawable inset to 70% of the radius, and hit accepts touches
 * within about 1.22 radii.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

// A handle icon drawn at a corner of the handled sticker (gravity 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom).
public class StickerAction extends StickerDrawable {
    public IconEvent iconEvent;
    public final int gravity;
    public final String name;
    public float x;
    public float y;
    public float radius = 30f;

    public StickerAction(Drawable drawable, int gravity, String name) {
        super(drawable);
        this.gravity = gravity;
        this.name = name;
    }

    public void drawIcon(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        drawable.setBounds((int) (x - radius * 0.7f), (int) (y - radius * 0.7f), (int) (x + radius * 0.7f), (int) (y + radius * 0.7f));
        drawable.draw(canvas);
    }

    public boolean hit(float px, float py) {
        float dx = px - x, dy = py - y;
        // Squared distances avoid a square root; radius 30 accepts touches up to about 36.7 px
        // from the centre.
        return dx * dx + dy * dy <= radius * radius * 1.5f;
    }

    // what a handle does on touch
    public interface IconEvent {
        /**
         * Both defaults do nothing, so an action overrides only the events it needs.
         */
        default void onActionMove(StickerView view, MotionEvent event) {
        }

        default void onActionUp(StickerView view, MotionEvent event) {
        }
    }
}
