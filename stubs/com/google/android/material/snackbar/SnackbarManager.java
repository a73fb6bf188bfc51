// Stand-in for com.google.android.material.snackbar.SnackbarManager; compile-only.
package com.google.android.material.snackbar;

public class SnackbarManager {
    public final Object f = new Object();
    public SnackbarRecord h;
    public SnackbarRecord i;

    // cancelSnackbarLocked
    public boolean d(SnackbarRecord record, int event) {
        // Dismisses nothing and always returns false, unlike Material, which dismisses a live
        // callback and returns true.
        return false;
    }

    public static class SnackbarRecord {
    }
}
