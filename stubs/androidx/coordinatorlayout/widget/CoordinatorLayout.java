// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (compile-only; lays out like a FrameLayout).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    // last insets
    public Object s;
    // draw status bar background
    public boolean t;
    public ViewGroup.OnHierarchyChangeListener v;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // onChildViewsChanged
    public void o(int type) {
    }
}
