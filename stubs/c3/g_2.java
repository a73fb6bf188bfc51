// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (obfuscated name c3.g_2): state and callbacks.
package c3;

import android.view.View;

import java.util.ArrayList;

public class g_2 {
    public final ArrayList<c_2> P_3 = new ArrayList<>();
    public int state = 4;
    public View sheet;

    // setState; the sheet callbacks hear it
    public void f(int state) {
        this.state = state;
        for (c_2 callback : new ArrayList<>(P_3)) callback.b(sheet, state);
    }
}
