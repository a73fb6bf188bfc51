// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams (compile-only).
package app.layout;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutBehavior behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
