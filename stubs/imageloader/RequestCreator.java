// Stand-in for Picasso's RequestCreator.
package imageloader;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCreator {
    public static final AtomicInteger nextId = new AtomicInteger();
    public final Picasso picasso;
    public final RequestBuilder data;

    public RequestCreator(Picasso picasso, Uri uri) {
        this.picasso = picasso;
        this.data = new RequestBuilder(uri);
    }
}
