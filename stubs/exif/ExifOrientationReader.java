// Stand-in for androidx.exifinterface.media.ExifInterface(InputStream): reads the orientation tag.
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifOrientationReader {
    public final ExifInterface exif;

    public ExifOrientationReader(InputStream in) throws IOException {
        exif = new ExifInterface(in);
    }

    public int getOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }
}
