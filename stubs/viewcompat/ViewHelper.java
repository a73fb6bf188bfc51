// Stand-in for androidx.core.view.ViewCompat (renamed; same map as ViewCompat.a); compile-only.
package viewcompat;

import java.util.WeakHashMap;

public class ViewHelper {
    public static WeakHashMap viewMap = androidx.core.view.ViewCompat.a;
}
