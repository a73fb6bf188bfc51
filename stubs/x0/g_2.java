// Stand-in for com.google.android.material.snackbar.SnackbarManager (obfuscated name x0.g_2); compile-only.
package x0;

public class g_2 {
    public final Object f = new Object();
    public p3.o_2 h;
    public p3.o_2 i;

    // cancelSnackbarLocked
    public boolean d(p3.o_2 record, int event) {
        return false;
    }
}
