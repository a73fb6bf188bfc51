// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback (obfuscated name c3.c_2).
package c3;

import android.view.View;

public abstract class c_2 {
    // onStateChanged
    public void b(View bottomSheet, int newState) {
    }
}
