// Stand-in for androidx.core.view.ViewCompat; compile-only.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    // a static field the callers read only (obfuscated name a)
    public static WeakHashMap a = new WeakHashMap();

    public static void offsetLeftAndRight(View view, int offset) {
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return null;
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return null;
    }
}
