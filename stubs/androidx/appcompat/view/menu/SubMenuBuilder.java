// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder; compile-only.
package androidx.appcompat.view.menu;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder mParentMenu;
    public MenuItemImpl mItem;
}
