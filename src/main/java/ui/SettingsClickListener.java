/*
 * Starts SettingsActivity with an explicit intent from the home activity on each tap, leaving the
 * home screen underneath in the back stack.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.ds.photoeditor.photocollage.UI.SettingsActivity;

/**
 * Opens the settings screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
