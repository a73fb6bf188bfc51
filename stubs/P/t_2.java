// Stand-in for androidx.core.view.ViewCompat (obfuscated name P.t_2); compile-only.
package P;

import android.view.View;

import java.util.WeakHashMap;

public class t_2 {
    public static WeakHashMap a = new WeakHashMap();

    // offsetLeftAndRight
    public static void i(View view, int offset) {
    }

    // onApplyWindowInsets
    public static K_2 k(View view, K_2 insets) {
        return null;
    }

    // performReceiveContent
    public static c_2 l(View view, c_2 payload) {
        return null;
    }
}
