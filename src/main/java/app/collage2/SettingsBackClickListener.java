/*
 * Click listener that hands the tap to the settings activity's onBackPressed, so any back override
 * or callback runs as it would for the system back key.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.SettingsActivity;

/**
 * A tap acts as the back action of the settings screen.
 */
public final class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    public SettingsBackClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        this.settings.onBackPressed();
    }
}
