// Stand-in for androidx.appcompat.view.menu.MenuBuilder (renamed; same as m.l_2); compile-only.
package menu;

public class MenuModel extends m.l_2 {
    public void pauseItemUpdates() {
    }

    public void resumeItemUpdates() {
    }
}
