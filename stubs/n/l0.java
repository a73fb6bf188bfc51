// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (obfuscated name n.l0).
package n;

public interface l0 {
    void f(m.l_2 menu, m.n_2 item);

    void j(m.l_2 menu, m.n_2 item);
}
