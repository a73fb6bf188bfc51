// Stand-in for Picasso's Request.Builder.
package imageloader;

import android.graphics.Bitmap;
import android.net.Uri;

public class RequestBuilder {
    public Uri uri;
    public int resourceId, targetWidth, targetHeight, priority;
    public boolean centerInside;
    public Bitmap.Config config;

    public RequestBuilder(Uri uri) {
        this.uri = uri;
    }
}
