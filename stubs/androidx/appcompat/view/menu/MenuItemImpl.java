// Stand-in for androidx.appcompat.view.menu.MenuItemImpl; compile-only.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
}
