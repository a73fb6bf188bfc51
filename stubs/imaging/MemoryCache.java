// Stand-in for Picasso's memory cache map (an imageloader.LruMap).
package imaging;

public class MemoryCache extends imageloader.LruMap {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
