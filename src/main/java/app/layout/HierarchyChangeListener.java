/*
 * Forwards child add and remove events of a CoordinatorLayout to the listener held in the layout's
 * field v, if one is set. On removal it first calls the layout's o(2), so that call happens even
 * when no listener is set.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = layout.v;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        layout.o(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.v;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
