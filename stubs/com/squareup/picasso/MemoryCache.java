// Stand-in for the android.util.LruCache that com.squareup.picasso.LruCache makes (an anonymous class there).
package com.squareup.picasso;

public class MemoryCache extends android.util.LruCache<String, LruCache.BitmapAndSize> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, LruCache.BitmapAndSize entry) {
        return entry.byteCount;
    }
}
