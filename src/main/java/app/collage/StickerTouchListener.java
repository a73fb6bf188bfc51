/*
 * Callback pair: a sticker was pressed, or the touch was released.
 */
package app.collage;

import sticker.StickerItem;

// Touch events of the sticker layer.
public interface StickerTouchListener {
    void onStickerTouched(StickerItem stickerItem);

    void onTouchReleased();
}
