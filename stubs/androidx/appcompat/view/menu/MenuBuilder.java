// Stand-in for androidx.appcompat.view.menu.MenuBuilder; compile-only.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class MenuBuilder {
    /**
     * Null here, where MenuBuilder returns itself.
     */
    public MenuBuilder getRootMenu() {
        return null;
    }

    public void close(boolean closeAllMenus) {
    }

    public void stopDispatchingItemsChanged() {
    }

    public void startDispatchingItemsChanged() {
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
