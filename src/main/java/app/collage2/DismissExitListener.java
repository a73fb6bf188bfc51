/*
 * Splash-screen click listener that dismisses the loading dialog and then finishes the activity.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

public final class DismissExitListener implements View.OnClickListener {

    public final SplashScreenActivity activity;

    public DismissExitListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashScreenActivity sa = activity;
        // Dismissing first keeps the dialog from staying attached to a closing window.
        sa.loadingDialog.dismiss();
        sa.finish();
    }
}
