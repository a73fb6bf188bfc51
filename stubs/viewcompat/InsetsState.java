// Stand-in for androidx.core.view.WindowInsetsCompat (renamed; same as P.K_2); compile-only.
package viewcompat;

public class InsetsState extends P.K_2 {
    public InsetsImpl impl;

    public int getTopInset() {
        return 0;
    }
}
