// Stand-in for androidx.exifinterface.media.ExifInterface (obfuscated name W.g_2; = exif.ExifOrientationReader).
package W;

import java.io.IOException;
import java.io.InputStream;

public class g_2 extends exif.ExifOrientationReader {
    public g_2(InputStream in) throws IOException {
        super(in);
    }

    // orientation
    public int c() {
        return getOrientation();
    }
}
