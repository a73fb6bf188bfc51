// Stand-in for the LruCache of Glide ModelCache.
package loader;

public class BoundedCache {
    public BoundedCache(long size, int kind) {
    }
}
