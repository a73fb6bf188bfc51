// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (obfuscated name m.f_2); compile-only.
package m;

import android.os.Handler;

import java.util.ArrayList;

public class f_2 {
    public Handler l;
    public ArrayList<e_2> n_3;
}
