/*
 * Click listener that forwards the tap to the settings activity's ShareApp method, passing along
 * the view that was clicked.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.SettingsActivity;

/**
 * Passes the tapped view to SettingsActivity.ShareApp.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    public ShareAppClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        settings.ShareApp(view);
    }
}
