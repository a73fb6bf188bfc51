/*
 * Click listener on the photo editor that closes its active dialog and starts a SplashFilterTask
 * on the activity.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class SketchClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public SketchClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PicEditActivity host = activity;
        // activeDialog is used without a null check, so a dialog must be showing when this
        // listener fires.
        host.activeDialog.dismiss();
        // This differs from SketchBackgroundClickListener only by mode 2. The dialog closes first.
        new SplashFilterTask(host, 2).execute();
    }
}
