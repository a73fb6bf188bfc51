/*
 * Sticker icon handler that, when the finger lifts on its icon, asks the StickerView to remove the
 * sticker it is handling.
 */
package actions;

import android.view.MotionEvent;

import sticker.StickerAction;
import sticker.StickerView;

// REMOVE handle: deletes the handled sticker.
public final class ActionHandler implements StickerAction.IconEvent {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeHandlingSticker();
    }
}
