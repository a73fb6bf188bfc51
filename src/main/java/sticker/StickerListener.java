/*
 * Adds double-tap and deletion callbacks to the selection and touch ones; StickerView reports
 * through this type.
 */
package sticker;

import app.collage.StickerSelectionListener;
import app.collage.StickerTouchListener;

// Events of the sticker layer (PhotoEditorView, GridLayView).
public interface StickerListener extends StickerSelectionListener, StickerTouchListener {
    void onStickerDoubleTap(StickerItem stickerItem);

    void onStickerDeleted();
}
