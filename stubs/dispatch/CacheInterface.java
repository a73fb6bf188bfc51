// Stand-in for androidx.loader ModernAsyncTask's main-thread handler (renamed dispatch.CacheInterface); compile-only.
package dispatch;

import android.os.Handler;
import android.os.Looper;

public class CacheInterface extends Handler {
    public CacheInterface(Looper looper, int kind) {
        super(looper);
    }
}
