// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (obfuscated name m.j_2).
package m;

import android.view.MenuItem;

public interface j_2 {
    boolean b(l_2 menu, MenuItem item);

    void l(l_2 menu);
}
