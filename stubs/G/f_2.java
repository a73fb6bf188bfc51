// Stand-in for androidx.core.content.ContextCompat, getColor (obfuscated name G.f_2).
package G;

import android.content.Context;

public class f_2 extends compat.ColorHelper {
    public static int c(Context context, int id) {
        return getColor(context, id);
    }
}
