/*
 * A clear selection or a released touch hides the opacity bar. A double tap on a text sticker
 * hides that sticker and opens TextEditorDialog with its style. Text submitted from the editor
 * comes back through onTextSubmitted and is added as a new TextSticker. Touching a text sticker
 * recolors it to black and swaps it into the editor view's handling slot. Deleting the last
 * sticker leaves the screen through onBackPressed.
 */
package app.collage2;

import android.graphics.Color;
import android.view.View;

import com.ds.photoeditor.photocollage.Photoeditor.PhotoEditorView;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.ArrayList;

import app.layout.WrappedDelegate;
import sticker.StickerItem;
import sticker.StickerListener;
import sticker.TextSticker;
import texteditor.TextEditorDialog;
import texteditor.TextEditorListener;
import texteditor.TextStyleInfo;

/**
 * Handles sticker and text-editor callbacks for PicEditActivity; stickerOpacitySeekBar shows and sets the
 * alpha of the touched sticker.
 */
public final class StickerEditListener implements StickerListener, TextEditorListener {
    public final PicEditActivity activity;

    public StickerEditListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionCleared() {
        activity.stickerOpacitySeekBar.setVisibility(View.GONE);
    }

    @Override
    public void onStickerSelected(StickerItem stickerItem) {
        activity.stickerOpacitySeekBar.setVisibility(View.VISIBLE);
        activity.stickerOpacitySeekBar.setProgress(stickerItem.getOpacity());
    }

    @Override
    public void onTouchReleased() {
        activity.stickerOpacitySeekBar.setVisibility(View.GONE);
    }

    @Override
    public void onStickerDoubleTap(StickerItem stickerItem) {
        if (stickerItem instanceof TextSticker) {
            // The sticker is hidden and the editor's handling sticker is cleared before the dialog
            // opens; nothing in this method makes it visible again.
            stickerItem.visible = false;
            activity.editorView.setHandlingSticker(null);
            TextStyleInfo textStyleInfo = ((TextSticker) stickerItem).styleInfo;
            TextEditorDialog dialog = new TextEditorDialog();
            dialog.styleInfo = textStyleInfo;
            dialog.show(activity.getSupportFragmentManager(), "TextEditorDialogFragment");
            // The done callback is attached only after show has been called.
            dialog.onDoneListener = new WrappedDelegate(this, 28);
        }
    }

    @Override
    public void onStickerTouched(StickerItem stickerItem) {
        if (stickerItem instanceof TextSticker) {
            ((TextSticker) stickerItem).textColor = Color.BLACK;
            PhotoEditorView view = activity.editorView;
            // Falls back to the last handled sticker when no sticker is currently being handled.
            if (view.handlingSticker == null) {
                view.handlingSticker = view.lastHandlingSticker;
            }
            // The touched sticker takes over the handling sticker's matrix, flip flags and slot in
            // the stickers list, then becomes the handling sticker.
            if (view.handlingSticker != null && stickerItem != null) {
                view.getWidth();
                view.getHeight();
                stickerItem.setMatrix(view.handlingSticker.matrix);
                StickerItem stickerItem2 = view.handlingSticker;
                stickerItem.flippedHorizontally = stickerItem2.flippedHorizontally;
                stickerItem.flippedVertically = stickerItem2.flippedVertically;
                ArrayList<StickerItem> arrayList = view.stickers;
                // The handling sticker must be in stickers; otherwise indexOf returns -1 and set
                // throws IndexOutOfBoundsException.
                arrayList.set(arrayList.indexOf(view.handlingSticker), stickerItem);
                view.handlingSticker = stickerItem;
                view.invalidate();
            }
            activity.editorView.invalidate();
        }
        // Runs for every sticker type, not only text stickers, so the bar always reflects the
        // touched sticker's opacity.
        activity.stickerOpacitySeekBar.setVisibility(View.VISIBLE);
        activity.stickerOpacitySeekBar.setProgress(stickerItem.getOpacity());
    }

    @Override
    public void onStickerDeleted() {
        // Goes back only when no stickers remain: deleting the last of three stickers goes back,
        // while deleting the first two does not.
        if (activity.editorView.getStickers().isEmpty()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onTextSubmitted(TextStyleInfo textStyleInfo) {
        // Each submission adds a new TextSticker, built with the application context from the
        // returned style.
        activity.editorView.addSticker(new TextSticker(activity.getApplicationContext(), textStyleInfo));
    }
}
