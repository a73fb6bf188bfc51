// Stand-in for BottomSheetBehavior.SavedState; compile-only.
package sheet;

import android.os.Parcel;

public class SheetState {
    public SheetState(Parcel in, ClassLoader loader) {
    }
}
