// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the registered observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final ArrayList<p_2> observers = new ArrayList<>();

    // addObserver
    public void a(p_2 observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }
}
