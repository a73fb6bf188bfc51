/*
 * On release of the handle, toggles the horizontal flip of the handled sticker through
 * StickerView, which ignores the call when none is handled.
 */
package iconevents;

import android.view.MotionEvent;

import sticker.StickerAction;
import sticker.StickerView;

// FLIP handle: mirrors the handled sticker left to right.
public final class FlipAction implements StickerAction.IconEvent {
    public final int kind;

    public FlipAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipHandlingSticker();
    }
}
