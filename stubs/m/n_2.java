// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (obfuscated name m.n_2); compile-only.
package m;

public class n_2 {
}
