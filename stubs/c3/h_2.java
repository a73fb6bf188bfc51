// Stand-in for BottomSheetDialog's own sheet callback (obfuscated name c3.h_2): cancels the dialog when the sheet hides.
package c3;

import android.view.View;

public class h_2 extends c_2 {
    public final j_2 dialog;

    public h_2(j_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void b(View bottomSheet, int newState) {
        // 5 = STATE_HIDDEN
        if (newState == 5) dialog.cancel();
    }
}
