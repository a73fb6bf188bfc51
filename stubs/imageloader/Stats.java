// Stand-in for Picasso's Stats (cache hits and misses).
package imageloader;

import android.os.Handler;
import android.os.Looper;

import app.layout.WrappedDelegate;

public class Stats {
    public final WrappedDelegate cache;
    public int cacheHits, cacheMisses;
    // message 0 = hit, 1 = miss
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            cacheHits++;
        } else {
            cacheMisses++;
        }
        return true;
    });

    public Stats(WrappedDelegate cache) {
        this.cache = cache;
    }
}
