// Stand-in for androidx.lifecycle.LiveData (obfuscated name y_2); compile-only.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    // setValue
    public void h(Object value) {
    }
}
