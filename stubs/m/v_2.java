// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (obfuscated name m.v_2).
package m;

public interface v_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean m(l_2 subMenu);
}
