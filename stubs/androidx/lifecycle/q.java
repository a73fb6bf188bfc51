// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name q).
package androidx.lifecycle;

public interface q {
}
