/*
 * Keeps saved images in one folder under the shared Pictures directory and writes bitmaps into it
 * as timestamp-named PNG files.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// App file helpers: the album folder and saving into it.
public final class AlbumStorage {
    // Pictures/PhotoCollage, made if missing
    public static String getAlbumPath() {
        File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), "PhotoCollage");
        if (!dir.exists()) {
            // If the folder cannot be made, the path is still returned, and saveBitmap's write
            // then fails and returns null.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    // Writes bitmap as a PNG into the album folder; null when it fails.
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(getAlbumPath(), "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The file is returned once
            // the stream closes without an IOException.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
