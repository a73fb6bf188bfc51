/*
 * Opens the save-and-share screen on an image written into the album folder and checks what each
 * button starts. Each test builds the activity with a "path" extra and idles the main looper so
 * the image and path are shown. It then clicks buttons and reads the next started intent from the
 * shadow activity. chosen() checks a chooser wrapper with a given title and returns the intent
 * inside it. One test covers preview, generic share, "use as", home and back; the other covers
 * per-app sharing, which needs the target package installed.
 */
package com.ds.photoeditor.photocollage.UI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import utils.AlbumStorage;

@RunWith(RobolectricTestRunner.class)
public class SaveShareActivityTest {

    // a saved photo in the album folder, opened as the album and the save steps open it
    private static SaveShareActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveShareActivity.class).putExtra("path", file.getAbsolutePath());
        SaveShareActivity activity = Robolectric.buildActivity(SaveShareActivity.class, intent).setup().get();
        // Idling runs work the activity posted while it was set up, so views hold the image before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent chosen(SaveShareActivity activity, int button, String title) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is matched to its
        // own intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsPreviewsAndSharesTheImage() throws Exception {
        File file = TestMedia.write(new File(AlbumStorage.getAlbumPath()), "IMG_1.png", 30, 20, Color.BLUE);
        SaveShareActivity activity = open(file);
        ImageView image = activity.findViewById(R.id.iv_saved_image);
        // An intrinsic width of 30 matches the file, so the image is shown at full size.
        assertEquals(30, image.getDrawable().getIntrinsicWidth());
        assertEquals(file.getAbsolutePath(), ((TextView) activity.findViewById(R.id.tv_image_path)).getText().toString());

        image.performClick();
        // Clicking the image shows a preview sheet, the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(((ImageView) sheet.findViewById(R.id.iv_preview)).getDrawable());
        assertEquals(file.getAbsolutePath(), ((TextView) sheet.findViewById(R.id.tv_preview_path)).getText().toString());
        sheet.dismiss();

        Intent send = chosen(activity, R.id.btn_share_more, "Choose an app");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream URI is not the file path; opening it through the content resolver must still
        // yield the file's exact bytes.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
        Intent useAs = chosen(activity, R.id.btn_use_as, "Use as");
        assertEquals(Intent.ACTION_ATTACH_DATA, useAs.getAction());
        assertEquals(uri, useAs.getData());
        // Equality, not a bitmask test, so read-URI permission is the only flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, useAs.getFlags());

        activity.findViewById(R.id.btn_home).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home starts MainActivity with CLEAR_TOP as its only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());

        activity.findViewById(R.id.btn_share_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareToAppNeedsTheAppInstalled() throws Exception {
        File file = TestMedia.write(new File(AlbumStorage.getAlbumPath()), "IMG_2.jpg", 20, 20, Color.GREEN);
        SaveShareActivity activity = open(file);
        // A fake installed package lets the package-manager lookup for this one button succeed.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);

        activity.findViewById(R.id.btn_whatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The type follows the .jpg extension, where the other test's .png gave image/png.
        assertEquals("image/jpeg", sent.getType());
        // The URI is set both as data and as the stream extra.
        assertEquals(sent.getData(), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // A bitmask test here, since other flags may be set too.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Neither target package is installed, so each click shows the toast and starts nothing.
        for (int button : new int[]{R.id.btn_facebook, R.id.btn_instagram}) {
            // Resetting first makes the latest toast the one this click produced.
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            assertEquals("Can't find this App, please download and try it again", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
