// Stand-in for androidx.core.view.ViewCompat (renamed; same map as P.t_2); compile-only.
package compat;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap animatorMap = P.t_2.a;
}
