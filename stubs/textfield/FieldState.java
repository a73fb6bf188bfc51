// Stand-in for TextInputLayout.SavedState; compile-only.
package textfield;

import android.os.Parcel;

public class FieldState {
    public FieldState(Parcel in, ClassLoader loader) {
    }
}
