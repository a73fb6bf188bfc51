// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated name H_2).
package androidx.lifecycle;

public class H_2 {
    public static final H_2 n = new H_2();
    public final LifecycleRegistry k = new LifecycleRegistry();
}
