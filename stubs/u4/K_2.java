// Stand-in for retrofit2.Platform (obfuscated name u4.K_2), which is not public: the Android platform.
package u4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class K_2 {
    public static final K_2 c = new K_2();
    public final boolean a = false;

    // callbacks are delivered on the main looper
    public Executor a() {
        return runnable -> new Handler(Looper.getMainLooper()).post(runnable);
    }
}
