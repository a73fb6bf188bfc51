// Stand-in for androidx.recyclerview.widget.RecyclerView.SavedState (obfuscated name W_2; compile-only).
package androidx.recyclerview.widget;

import android.os.Parcel;

public class W_2 {
    public W_2(Parcel parcel, ClassLoader loader) {
    }
}
