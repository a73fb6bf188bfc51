// Stand-in for the LruCache of com.bumptech.glide.load.model.ModelCache.
package loader;

public class BoundedCache {
    public BoundedCache(long size, int kind) {
    }
}
