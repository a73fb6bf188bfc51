// Stand-in for androidx.appcompat.view.menu.MenuBuilder (obfuscated name m.l_2); compile-only.
package m;

public class l_2 {
    // getRootMenu
    public l_2 k() {
        return null;
    }

    // close
    public void c(boolean allMenusAreClosing) {
    }
}
