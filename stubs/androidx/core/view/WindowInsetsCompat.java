// Stand-in for androidx.core.view.WindowInsetsCompat; compile-only.
package androidx.core.view;

public class WindowInsetsCompat {
    public Impl mImpl;

    /**
     * Every inset getter here returns 0, where androidx returns the actual system window insets.
     */
    public int getSystemWindowInsetLeft() {
        return 0;
    }

    public int getSystemWindowInsetTop() {
        return 0;
    }

    public int getSystemWindowInsetRight() {
        return 0;
    }

    public int getSystemWindowInsetBottom() {
        return 0;
    }

    public static class Impl {
        // replaceSystemWindowInsets
        public WindowInsetsCompat i(int left, int top, int right, int bottom) {
            return null;
        }

        public boolean isConsumed() {
            return false;
        }
    }
}
