// Stand-in for androidx.fragment.app.Fragment.SavedState (obfuscated name w_2); compile-only.
package androidx.fragment.app;

import android.os.Parcel;

public class w_2 {
    public w_2(Parcel in, ClassLoader loader) {
    }
}
