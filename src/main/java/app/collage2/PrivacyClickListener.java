/*
 * Shows a short "Privacy Link" toast from the settings screen when the view is clicked.
 */
package app.collage2;

import android.view.View;
import android.widget.Toast;

import com.ds.photoeditor.photocollage.UI.SettingsActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingsActivity settings;

    public PrivacyClickListener(SettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // Only a toast is shown. No page or link is opened.
        Toast.makeText(settings, "Privacy Link", Toast.LENGTH_SHORT).show();
    }
}
