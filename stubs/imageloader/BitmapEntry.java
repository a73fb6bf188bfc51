// Stand-in for Picasso's LruCache.BitmapAndSize.
package imageloader;

import android.graphics.Bitmap;

public class BitmapEntry {
    public final Bitmap bitmap;
    public final int byteCount;

    public BitmapEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.byteCount = bitmap.getByteCount();
    }
}
