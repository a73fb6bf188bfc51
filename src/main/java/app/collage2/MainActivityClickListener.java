/*
 * Sends the user to the app's store page through MainActivity.openPlayStore when the view is
 * clicked.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity home) {
        this.activity = home;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openPlayStore(this.activity);
    }
}
