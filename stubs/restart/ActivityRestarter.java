// Stand-in for androidx.core.app.ActivityRecreator; compile-only.
package restart;

import android.app.Activity;

public class ActivityRestarter {
    public static boolean restart(Activity activity) {
        return false;
    }
}
