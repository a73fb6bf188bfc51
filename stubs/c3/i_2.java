// Stand-in for BottomSheetDialog.EdgeToEdgeCallback (obfuscated name c3.i_2); compile-only.
package c3;

import android.view.View;

public class i_2 extends c_2 {
    public i_2(View bottomSheet, P.K_2 insets) {
    }
}
