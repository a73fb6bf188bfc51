/*
 * Serves image files as MediaStore rows to code under test. add writes a small image file and
 * appends it to the static images list, and query returns every listed file as one row, last added
 * first. install must run first in each test that queries, because it empties the shared list and
 * registers this class under the media authority. Files made with write alone exist on disk but
 * never appear in queries.
 */
package com.ds.photoeditor.photocollage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test helpers: image files, and the device's MediaStore images as a small provider over them. */
public final class TestMedia extends ContentProvider {
    /**
     * Static, so it persists between tests in the same JVM until install clears it. It is kept in
     * insertion order, which query reverses.
     */
    public static final List<File> images = new ArrayList<>();

    /** Registers the "media" provider with no images; add files with {@link #add}. */
    public static void install() {
        images.clear();
        Robolectric.setupContentProvider(TestMedia.class, MediaStore.AUTHORITY);
    }

    /** Writes a w x h PNG of one colour (a red square in its centre) and registers it in MediaStore. */
    public static File add(File dir, String name, int w, int h, int color) throws IOException {
        File file = write(dir, name, w, h, color);
        images.add(file);
        return file;
    }

    public static File write(File dir, String name, int w, int h, int color) throws IOException {
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The middle third in each direction is painted red. For w = 40 that is x from 13 to 25,
        // so for the sizes used in these tests pixel (1, 1) keeps the base colour, which the tests
        // sample.
        for (int y = h / 3; y < 2 * h / 3; y++) {
            for (int x = w / 3; x < 2 * w / 3; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only a lower-case ".jpg" name gives JPEG; every other name, ".JPG" and ".gif"
            // included, is written as PNG.
            bitmap.compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri, selection, its arguments and the sort order are all ignored, so every query
        // returns all images. Without a projection the four standard columns are served; any
        // unknown column comes back null.
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "bucket_display_name", "date_added"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Walks backwards so that the newest addition is the first row. _id is index + 1 and
        // date_added is the index, so with three images the rows have ids 3, 2, 1 and date_added
        // 2, 1, 0.
        for (int i = images.size() - 1; i >= 0; i--) {
            File file = images.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case "_id": row[c] = i + 1; break;
                    case "_data": row[c] = file.getAbsolutePath(); break;
                    // The bucket is only the parent folder's name, so two folders with the same
                    // name in different places share one bucket.
                    case "bucket_display_name": row[c] = file.getParentFile().getName(); break;
                    case "date_added": row[c] = i; break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
