// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: state and callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public final ArrayList<BottomSheetCallback> P_3 = new ArrayList<>();
    public int state = 4;
    public View sheet;

    // setState; the sheet callbacks hear it
    public void f(int state) {
        // Calls the callbacks at once, even for an unchanged state, which Material skips.
        this.state = state;
        for (BottomSheetCallback callback : new ArrayList<>(P_3)) callback.onStateChanged(sheet, state);
    }

    public abstract static class BottomSheetCallback {
        public void onStateChanged(View bottomSheet, int newState) {
        }
    }
}
