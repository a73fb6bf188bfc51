/*
 * Builds the settings screen and routes its back, share and privacy rows to listener objects that
 * each receive this activity. Sharing goes through the static shareApp, which any activity can
 * call, while ShareApp(View) is an instance entry point that forwards to it.
 */
package com.ds.photoeditor.photocollage.UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.collage2.SettingsBackClickListener;
import app.collage2.BaseActivity;
import app.collage2.PrivacyClickListener;
import app.collage2.ShareAppClickListener;

import com.ds.photoeditor.photocollage.R;

/**
 * Settings screen: back, share the app, privacy.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(R.layout.activity_settings);
        findViewById(R.id.settings_back).setOnClickListener(new SettingsBackClickListener(this));
        findViewById(R.id.settings_share_app).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.settings_privacy).setOnClickListener(new PrivacyClickListener(this));
    }

    /**
     * Takes a View so it has the shape of a click handler; the view itself is ignored.
     */
    public void ShareApp(View view) {
        shareApp(this);
    }

    // Shares the app's store link as text (also the home share button).
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser lets the user pick the receiving app each time rather than using a
        // remembered default.
        activity.startActivity(Intent.createChooser(intent, "Share App"));
    }
}
