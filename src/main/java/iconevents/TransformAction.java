/*
 * Each move of the handle goes to StickerView.zoomAndRotate, which measures from the centre saved
 * at the down event; release does nothing.
 */
package iconevents;

import android.view.MotionEvent;

import sticker.StickerAction;
import sticker.StickerView;

// ZOOM / ROTATE handle: dragging the corner scales and turns the sticker about its centre.
public final class TransformAction implements StickerAction.IconEvent {
    public final int kind;

    public TransformAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotate(event);
    }
}
