// Stand-in for androidx.core.view.ViewCompat (renamed; same map as ViewCompat.a); compile-only.
package compat;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap animatorMap = androidx.core.view.ViewCompat.a;
}
