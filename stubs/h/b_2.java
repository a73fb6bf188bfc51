// Stand-in for androidx.appcompat.content.res.AppCompatResources (obfuscated name h.b_2).
package h;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class b_2 {
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
