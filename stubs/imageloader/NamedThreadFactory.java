// Stand-in for Picasso's Utils.PicassoThreadFactory.
package imageloader;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "Picasso-Idle");
        t.setDaemon(true);
        return t;
    }
}
