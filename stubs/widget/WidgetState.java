// Stand-in for an AppCompat/Material widget SavedState; compile-only.
package widget;

import android.os.Parcel;

public class WidgetState {
    public WidgetState(Parcel in, ClassLoader loader) {
    }
}
