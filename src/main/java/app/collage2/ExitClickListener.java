/*
 * Dismisses the active dialog, resets the activity's currentMode to 0, and then finishes the
 * PicEditActivity that the click belongs to.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public ExitClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PicEditActivity picEditActivity = activity;
        picEditActivity.activeDialog.dismiss();
        picEditActivity.currentMode = 0;
        picEditActivity.finish();
    }
}
