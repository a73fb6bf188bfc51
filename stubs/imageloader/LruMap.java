// Stand-in for the android.util.LruCache inside Picasso's LruCache.
package imageloader;

public class LruMap extends android.util.LruCache<String, BitmapEntry> {
    public LruMap(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, BitmapEntry entry) {
        return entry.byteCount;
    }
}
