// Stand-in for an AppCompat/Material widget SavedState; compile-only.
package widget;

import android.os.Parcel;

public class ViewState {
    public ViewState(Parcel in, ClassLoader loader) {
    }
}
