// Stand-in for androidx.lifecycle.LifecycleObserver (obfuscated name p_2).
package androidx.lifecycle;

public interface p_2 {
}
