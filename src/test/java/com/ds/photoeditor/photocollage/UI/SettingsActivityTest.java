/*
 * Checks the settings screen's three buttons in one pass. Share app wraps a plain-text send in a
 * chooser, and its text is the store listing URL ending in this app's package name. Privacy only
 * shows a toast and leaves the activity running, while back finishes it.
 */
package com.ds.photoeditor.photocollage.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ds.photoeditor.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void shareThenPrivacyThenBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.settings_share_app).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The two-argument getParcelableExtra is the typed form of the call.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.settings_privacy).performClick();
        assertEquals("Privacy Link", ShadowToast.getTextOfLatestToast());
        // Checking isFinishing after privacy separates its effect from back's.
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.settings_back).performClick();
        assertTrue(settings.isFinishing());
    }
}
