// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior; compile-only.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public p3.d_2 b;
    public int d;

    // canSwipeDismissView
    public boolean r(View view) {
        return false;
    }
}
