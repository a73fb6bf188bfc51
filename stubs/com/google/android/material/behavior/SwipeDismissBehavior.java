// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior; compile-only.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public OnDismissListener b;
    public int d;

    // canSwipeDismissView
    public boolean r(View view) {
        // Always false here, unlike Material, whose default canSwipeDismissView returns true for
        // any view.
        return false;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
