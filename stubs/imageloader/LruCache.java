// Stand-in for Picasso's LruCache (wraps the LruMap).
package imageloader;

public class LruCache {
    public final LruMap wrapped;

    public LruCache(LruMap wrapped) {
        this.wrapped = wrapped;
    }
}
