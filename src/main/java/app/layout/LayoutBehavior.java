/*
 * Defines hooks that take a CoordinatorLayout and one of its child views, covering layout,
 * measurement, touch, nested scrolling, dependencies between views and saved state. Every hook
 * except onLayoutChild has a default that does nothing or declines, and each boolean hook returns
 * false. A subclass must implement onLayoutChild and overrides only the other hooks it needs.
 */
package app.layout;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {
    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public void onDependentViewRemoved(View view) {}

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {}

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams() {}

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child) {
        return false;
    }

    public boolean onMeasureChild(View child) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {}

    /**
     * consumed needs at least two entries, index 0 for x and index 1 for y, and values are added
     * to what is already there. For example, dxUnconsumed 0 and dyUnconsumed 5 on {0, 3} give {0,
     * 8}.
     */
    public void onNestedScroll(CoordinatorLayout parent, View child, int dxConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // by default the unconsumed distance counts as consumed
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout parent, View child) {}

    public void onRestoreInstanceState(View child, Parcelable state) {}

    /**
     * Returns the shared empty state rather than null, so by default nothing extra is saved for
     * the child.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(View child, int axes, int type) {
        return false;
    }

    public void onNestedScrollAccepted(View child, View target, int axes) {}

    public boolean onTouchEvent(View child, MotionEvent event) {
        return false;
    }

    public abstract boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection);
}
