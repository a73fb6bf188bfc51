/*
 * On release of the handle, passes the handled sticker to the listener's double-tap callback, only
 * when a listener and a handled sticker both exist.
 */
package iconevents;

import android.view.MotionEvent;

import sticker.StickerAction;
import sticker.StickerView;

// EDIT handle: opens the text editor as a double tap does.
public final class EditAction implements StickerAction.IconEvent {
    public final int kind;

    public EditAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.stickerListener != null && view.handlingSticker != null) {
            view.stickerListener.onStickerDoubleTap(view.handlingSticker);
        }
    }
}
