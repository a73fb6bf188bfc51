// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup; compile-only.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public Handler l;
    public ArrayList<CascadingMenuInfo> n_3;

    public static class CascadingMenuInfo {
        public MenuBuilder menu;
    }
}
