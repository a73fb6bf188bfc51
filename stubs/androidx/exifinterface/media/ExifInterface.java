// Stand-in for androidx.exifinterface.media.ExifInterface: reads tags through the platform's ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = "Orientation";
    public static final int ORIENTATION_NORMAL = 1;

    public final android.media.ExifInterface exif;

    /**
     * Parsing is left to the platform ExifInterface, whose InputStream constructor needs API 24;
     * androidx parses on its own.
     */
    public ExifInterface(InputStream in) throws IOException {
        exif = new android.media.ExifInterface(in);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
