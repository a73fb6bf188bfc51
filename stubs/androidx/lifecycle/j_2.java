// Stand-in for androidx.lifecycle.Lifecycle.Event (obfuscated name j_2).
package androidx.lifecycle;

public enum j_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
