// Stand-in for a library object the picker only constructs (renamed cache.CacheInterface).
package cache;

public class CacheInterface {
}
