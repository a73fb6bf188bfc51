/*
 * Button listener that calls MainActivity's static store-opening helper, passing the held activity
 * as its argument.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;

/**
 * Same action as MainActivityClickListener: opens the store listing.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreClickListener(MainActivity home) {
        this.activity = home;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openPlayStore(this.activity);
    }
}
