/*
 * Runs one of two steps that leave the splash screen, chosen by kind. Kind 0 shows an interstitial
 * ad first. Every other kind goes straight to MainActivity.
 */
package app.collage2;

import android.content.Intent;

import com.ds.photoeditor.photocollage.UI.MainActivity;
import ads.interstitial.InterstitialManager;

public final class LaunchRunnable implements Runnable {
    public final int kind;
    public final SplashLoadCallback owner;

    public LaunchRunnable(SplashLoadCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            default:
                // This starts MainActivity, finishes the splash activity and sets a fade
                // transition. The transition call follows finish so that it applies to this same
                // switch.
                owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
                owner.activity.finish();
                owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.out.getClass();
                break;
            case 0:
                // The adapter's kind 1 runs the same launch as the default branch once the ad
                // reports loaded. It reaches the activity back through this runnable's owner.
                InterstitialManager.getInstance().show(owner.activity, new MultiCallbackAdapter(this, 1));

                break;
        }

    }
}
