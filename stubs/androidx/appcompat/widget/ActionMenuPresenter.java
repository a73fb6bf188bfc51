// Stand-in for androidx.appcompat.widget.ActionMenuPresenter; compile-only.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    public MenuPresenter.Callback j;
    public MenuBuilder h;
}
