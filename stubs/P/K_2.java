// Stand-in for androidx.core.view.WindowInsetsCompat (obfuscated name P.K_2); compile-only.
package P;

public class K_2 {
    public Impl a;

    // bottom inset
    public int a() {
        return 0;
    }

    // left inset
    public int b() {
        return 0;
    }

    // right inset
    public int c() {
        return 0;
    }

    public static class Impl {
        // replaceSystemWindowInsets
        public K_2 i(int left, int top, int right, int bottom) {
            return null;
        }
    }
}
