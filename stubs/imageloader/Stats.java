// Stand-in for Picasso's Stats: its handler takes the hit (0) and miss (1) messages.
package imageloader;

import android.os.Handler;
import android.os.Looper;

import app.layout.WrappedDelegate;

public class Stats {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Stats(WrappedDelegate cache) {
    }
}
