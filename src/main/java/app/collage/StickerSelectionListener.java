/*
 * Callback pair: a sticker became selected, or the selection was emptied.
 */
package app.collage;

import sticker.StickerItem;

// Selection events of the sticker layer.
public interface StickerSelectionListener {
    void onStickerSelected(StickerItem stickerItem);

    void onSelectionCleared();
}
