// Stand-in for androidx.lifecycle.ProcessLifecycleOwner.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    /**
     * No events ever reach this registry, whereas androidx moves it as the app's activities start
     * and stop.
     */
    private final LifecycleRegistry mRegistry = new LifecycleRegistry();

    public static LifecycleOwner get() {
        return sInstance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
