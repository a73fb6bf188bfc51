// Stand-in for a Material widget SavedState; compile-only.
package chips;

import android.os.Parcel;

public class ChipState {
    public ChipState(Parcel in, ClassLoader loader) {
    }
}
