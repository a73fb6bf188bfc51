/*
 * Dismisses the active dialog on click. The activity's add-picture button then becomes GONE, so it
 * takes no space in the layout, and its bottom bar slides up.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class HideOverlayClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public HideOverlayClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PicEditActivity picEditActivity = activity;
        picEditActivity.activeDialog.dismiss();
        picEditActivity.addPictureButton.setVisibility(View.GONE);
        // Hides the add-picture button, then brings the bottom bar back.
        picEditActivity.slideUp(picEditActivity.bottomBar);
    }
}
