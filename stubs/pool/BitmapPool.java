// Stand-in for Glide BitmapPool.
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
