// Stand-in for androidx.core.content.ContextCompat, getDrawable (obfuscated name G.c_2).
package G;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 extends compat.ColorHelper {
    public static Drawable b(Context context, int id) {
        return getDrawable(context, id);
    }
}
