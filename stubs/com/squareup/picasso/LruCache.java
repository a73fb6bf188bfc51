// Stand-in for com.squareup.picasso.LruCache (wraps the MemoryCache).
package com.squareup.picasso;

import android.graphics.Bitmap;

public class LruCache {
    public final android.util.LruCache<String, BitmapAndSize> cache;

    /**
     * Picasso's own constructor takes a byte limit or Context instead.
     */
    public LruCache(MemoryCache cache) {
        this.cache = cache;
    }

    public static class BitmapAndSize {
        public final Bitmap bitmap;
        public final int byteCount;

        public BitmapAndSize(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.byteCount = bitmap.getByteCount();
        }
    }
}
