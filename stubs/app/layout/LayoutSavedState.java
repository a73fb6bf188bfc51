// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.SavedState (compile-only).
package app.layout;

import android.os.Parcel;

public class LayoutSavedState {
    public LayoutSavedState(Parcel parcel, ClassLoader loader) {
    }
}
