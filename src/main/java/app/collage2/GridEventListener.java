/*
 * Handles sticker and text editor events for the grid collage activity. Touching or selecting a
 * sticker shows the opacity seek bar set to that sticker's opacity, and release or a cleared
 * selection hides the bar again. A double-tapped text sticker is hidden and opened in a text
 * editor dialog, and submitted text comes back as a new text sticker added to the collage view.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import app.collage.StickerSelectionListener;
import app.collage.StickerTouchListener;
import app.layout.WrappedDelegate;
import sticker.StickerItem;
import sticker.StickerListener;
import sticker.TextSticker;
import texteditor.TextEditorDialog;
import texteditor.TextEditorListener;
import texteditor.TextStyleInfo;

public final class GridEventListener implements TextEditorListener, StickerListener, StickerSelectionListener, StickerTouchListener {
    public final GridCollegeActivity activity;
    public GridEventListener(GridCollegeActivity activity) { this.activity = activity; }

    @Override public void onSelectionCleared() {
        activity.stickerSeekBar.setVisibility(View.GONE);
    }

    @Override public void onStickerSelected(StickerItem stickerItem) {
        activity.stickerSeekBar.setVisibility(View.VISIBLE);
        activity.stickerSeekBar.setProgress(stickerItem.getOpacity());
    }

    @Override public void onStickerDoubleTap(StickerItem stickerItem) {
        if (stickerItem instanceof TextSticker) {
            // While its text is edited in the dialog, the sticker is hidden and the collage view
            // stops handling it.
            stickerItem.visible = false;
            activity.collageView.setHandlingSticker(null);
            TextStyleInfo textStyleInfo = ((TextSticker) stickerItem).styleInfo;
            TextEditorDialog textEditorDialog = new TextEditorDialog();
            textEditorDialog.styleInfo = textStyleInfo;
            textEditorDialog.show(activity.getSupportFragmentManager(), "TextEditorDialogFragment");
            textEditorDialog.onDoneListener = new WrappedDelegate(this, 23);
        }
    }

    @Override public void onTouchReleased() {
        activity.stickerSeekBar.setVisibility(View.GONE);
    }

    @Override public void onStickerTouched(StickerItem stickerItem) {
        activity.stickerSeekBar.setVisibility(View.VISIBLE);
        activity.stickerSeekBar.setProgress(stickerItem.getOpacity());
    }

    @Override public void onStickerDeleted() {
        // Deleting the last remaining sticker triggers the activity's back handling.
        if (activity.collageView.getStickers().isEmpty()) {
            activity.onBackPressed();
        }
    }

    @Override public void onTextSubmitted(TextStyleInfo textStyleInfo) {
        // Each submission adds a new sticker built from the returned style info and the
        // application context.
        activity.collageView.addSticker(new TextSticker(activity.getApplicationContext(), textStyleInfo));
    }
}
