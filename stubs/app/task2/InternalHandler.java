// Stand-in for androidx.loader ModernAsyncTask.InternalHandler, its main-thread handler (kept beside the app's ModernAsyncTask copy, AsyncTaskRunner); compile-only.
package app.task2;

import android.os.Handler;
import android.os.Looper;

public class InternalHandler extends Handler {
    public InternalHandler(Looper looper, int kind) {
        super(looper);
    }
}
