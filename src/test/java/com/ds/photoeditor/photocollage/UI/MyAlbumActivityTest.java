/*
 * Robolectric tests for the saved-photos album screen. Each test writes PNG files into the album
 * directory, starts the activity and reads its RecyclerView rows. The first test checks that
 * tapping a thumbnail opens SaveShareActivity, that share builds a chooser around a content Uri,
 * and that back finishes the screen. The second test checks that delete always asks first, removes
 * both the file and its row, and that an album with no files shows the empty view.
 */
package com.ds.photoeditor.photocollage.UI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import utils.AlbumStorage;

@RunWith(RobolectricTestRunner.class)
public class MyAlbumActivityTest {

    /**
     * Builds the activity through create, start and resume with setup(), then idles the main
     * looper so posted work, such as filling the list, has run before any row is read.
     */
    private static MyAlbumActivity open() {
        MyAlbumActivity activity = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads a child view out of the row at the given adapter position. getChildAt only sees rows
     * that are laid out, so position must be a visible row or this throws a NullPointerException.
     */
    private static View row(MyAlbumActivity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.rv_album);
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void listsOpensAndSharesSavedPhotos() throws Exception {
        File album = new File(AlbumStorage.getAlbumPath());
        File a = TestMedia.write(album, "IMG_1.png", 30, 30, Color.BLUE);
        File b = TestMedia.write(album, "IMG_2.png", 30, 30, Color.GREEN);
        MyAlbumActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty_view).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_album);
        // Two files were written, so two rows. The later checks show row 0 holding IMG_1 (file a)
        // and row 1 holding IMG_2 (file b).
        assertEquals(2, list.getChildCount());
        assertNotNull(((android.widget.ImageView) row(activity, 1, R.id.iv_album_photo)).getDrawable());

        row(activity, 1, R.id.iv_album_photo).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareActivity.class.getName(), open.getComponent().getClassName());
        // The started intent carries the file's absolute path in the "path" extra, the same key
        // SaveShareActivity receives from the editor's save.
        assertEquals(b.getAbsolutePath(), open.getStringExtra("path"));

        row(activity, 0, R.id.iv_album_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text must end with "id=" plus the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        // Reading the Uri back through the content resolver proves the provider serves the file
        // bytes of row 0, which is file a.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(a.toPath()), in.readAllBytes());
        }

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksFirstAndEmptyAlbum() throws Exception {
        File album = new File(AlbumStorage.getAlbumPath());
        File a = TestMedia.write(album, "IMG_1.png", 30, 30, Color.BLUE);
        File b = TestMedia.write(album, "IMG_2.png", 30, 30, Color.GREEN);
        MyAlbumActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_album);

        // "no" keeps the photo
        row(activity, 0, R.id.iv_album_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_no).performClick();
        // Cancelling closes the dialog and touches neither the file nor the list.
        assertFalse(dialog.isShowing());
        assertTrue(a.exists());
        assertEquals(2, list.getChildCount());

        // "yes" deletes the file and its row; the other row stays
        row(activity, 0, R.id.iv_album_delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_yes).performClick();
        // The deletion's list update is posted, so the looper is idled before the row count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, list.getChildCount());
        row(activity, 0, R.id.iv_album_photo).performClick();
        // After row 0 is removed, b moves up to position 0, and its tap still opens b's path.
        assertEquals(b.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));

        row(activity, 0, R.id.iv_album_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        // The album directory itself must be empty, not just the list.
        assertEquals(0, album.list().length);

        // an empty album shows the empty view
        MyAlbumActivity empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_empty_view).getVisibility());
    }
}
