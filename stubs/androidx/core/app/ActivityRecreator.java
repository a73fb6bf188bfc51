// Stand-in for androidx.core.app.ActivityRecreator; compile-only.
package androidx.core.app;

import android.app.Activity;

public class ActivityRecreator {
    /**
     * Always false and never recreates, unlike androidx, which can recreate the activity and
     * return true.
     */
    public static boolean recreate(Activity activity) {
        return false;
    }
}
