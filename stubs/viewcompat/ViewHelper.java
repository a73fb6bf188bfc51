// Stand-in for androidx.core.view.ViewCompat (renamed; same map as P.t_2); compile-only.
package viewcompat;

import java.util.WeakHashMap;

public class ViewHelper {
    public static WeakHashMap viewMap = P.t_2.a;
}
