/*
 * Click listener on the photo editor that closes its active dialog and starts a SplashFilterTask
 * on the activity.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class SketchBackgroundClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public SketchBackgroundClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PicEditActivity host = activity;
        // activeDialog is used without a null check, so a dialog must be showing when this
        // listener fires.
        host.activeDialog.dismiss();
        // This differs from SketchClickListener only by mode 1. The dialog closes first.
        new SplashFilterTask(host, 1).execute();
    }
}
