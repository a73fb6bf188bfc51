// Stand-in for com.squareup.picasso.Utils.
package com.squareup.picasso;

import android.os.Process;
import android.util.Log;

import java.util.concurrent.ThreadFactory;

public class Utils {
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = new StringBuilder();

    /**
     * Joins with single spaces, whereas Picasso pads owner and verb into fixed-width columns.
     */
    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("Picasso", owner + " " + verb + " " + logId + " " + extras);
    }

    public static class PicassoThreadFactory implements ThreadFactory {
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
}
