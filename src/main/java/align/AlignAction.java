/*
 * Release handler of a sticker icon; the whole alignment is left to StickerView.alignHorizontally.
 */
package align;

import android.view.MotionEvent;

import sticker.StickerAction;
import sticker.StickerView;

// ALIGN_HORIZONTALLY handle: centres the handled sticker horizontally.
public final class AlignAction implements StickerAction.IconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.alignHorizontally();
    }
}
