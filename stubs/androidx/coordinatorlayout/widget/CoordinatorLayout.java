// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout with its LayoutParams and SavedState (compile-only; lays out like a FrameLayout).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.layout.LayoutBehavior;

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

    // compile-only
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutBehavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    // compile-only
    public static class SavedState {
        public SavedState(Parcel in, ClassLoader loader) {
        }
    }
}
