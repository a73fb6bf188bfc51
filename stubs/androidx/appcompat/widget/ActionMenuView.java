// Stand-in for androidx.appcompat.widget.ActionMenuView; compile-only.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.ActionMenuView {
    public n.n_2 F;
    public m.j_2 A;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
