// Stand-in for okhttp3.Cache; hands on to the real one.
package http;

import java.io.File;

import okhttp3.Cache;

public class DiskCache {
    public final Cache a;

    public DiskCache(File directory, long maxSize) {
        this.a = new Cache(directory, maxSize);
    }
}
