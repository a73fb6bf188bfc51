// Stand-in for an R8 lambda: CascadingMenuPopup's hover Runnable (obfuscated name A0.s_2); compile-only.
package A0;

import android.view.MenuItem;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;

public class s_2 implements Runnable {
    public s_2(Object owner, CascadingMenuPopup.CascadingMenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
    }

    @Override
    public void run() {
    }
}
