// Stand-in for the app-set-ID store; compile-only.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public class TaskCallback {
    public Object context;

    public static SharedPreferences getPreferences(Context context) {
        return null;
    }
}
