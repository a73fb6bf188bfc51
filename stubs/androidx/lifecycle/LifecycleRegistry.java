// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the registered observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    @Override
    public void addObserver(LifecycleObserver observer) {
        // The observer is only stored and gets no events, unlike androidx, which brings a new
        // observer up to the current state.
        if (!observers.contains(observer)) observers.add(observer);
    }
}
