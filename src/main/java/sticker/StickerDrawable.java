/*
 * Sizes the sticker from the drawable's intrinsic size, floored at 1 so a drawable reporting -1
 * still gets a non-zero box. onDraw fills that box and applies the sticker's alpha each time it
 * draws.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

// A sticker showing a drawable (a picked sticker or a cut-out) at its own size.
public class StickerDrawable extends StickerItem {
    public Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }
}
