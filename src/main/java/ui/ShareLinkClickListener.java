/*
 * Delegates to the static SettingsActivity.shareApp with the home activity as context, so home and
 * settings share one sharing path.
 */
package ui;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.ds.photoeditor.photocollage.UI.SettingsActivity;

/**
 * Shares the app's store link as text through the chooser.
 */
public final class ShareLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareLinkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity.shareApp(activity);
    }
}
