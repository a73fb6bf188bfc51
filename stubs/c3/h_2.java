// Stand-in for BottomSheetDialog's own sheet callback (obfuscated name c3.h_2): cancels the dialog when the sheet hides.
package c3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class h_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;

    public h_2(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // 5 = STATE_HIDDEN
        if (newState == 5) dialog.cancel();
    }
}
