/*
 * Dismisses the dialog held in PicEditActivity's activeDialog field when the attached view is
 * clicked, and touches no other editor state.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public CloseDialogClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PicEditActivity picEditActivity = activity;
        picEditActivity.activeDialog.dismiss();
    }
}
