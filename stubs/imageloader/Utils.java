// Stand-in for Picasso's Utils.
package imageloader;

import android.util.Log;

public class Utils {
    public static final StringBuilder MAIN_THREAD_KEY_BUILDER = new StringBuilder();

    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("Picasso", owner + " " + verb + " " + logId + " " + extras);
    }
}
