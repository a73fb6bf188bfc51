// Stand-in for WindowInsetsCompat.Impl (renamed); compile-only.
package viewcompat;

public class InsetsImpl extends P.K_2.Impl {
    public boolean isConsumed() {
        return false;
    }
}
