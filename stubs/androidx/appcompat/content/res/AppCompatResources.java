// Stand-in for androidx.appcompat.content.res.AppCompatResources.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppCompatResources {
    /**
     * Loads through Context.getDrawable only, unlike AppCompatResources, which also inflates
     * compat vector drawables.
     */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
