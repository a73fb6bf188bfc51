/*
 * Keeps an activity and a photo path; refresh asks MediaScannerConnection to scan that path and
 * does nothing while it is null.
 */
package photos;

import android.app.Activity;
import android.media.MediaScannerConnection;

/**
 * Holds the photo the home screen hands to the editor; refresh() makes it known to the media store.
 */
public final class PhotoHelper {
    public final Activity activity;
    public final int kind;
    public String selectedPhotos;

    public PhotoHelper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void refresh() {
        if (selectedPhotos != null) {
            // A null MIME type lets the scanner infer the type from the file, and a null callback
            // asks for no completion notice.
            MediaScannerConnection.scanFile(activity, new String[]{selectedPhotos}, null, null);
        }
    }
}
