// Stand-in for a Material widget SavedState; compile-only.
package material;

import android.os.Parcel;

public class MaterialState {
    public MaterialState(Parcel in, ClassLoader loader) {
    }
}
