// Stand-in for androidx.viewpager.widget.ViewPager.SavedState (compile-only).
package pager;

import android.os.Parcel;

public class PagerState {
    public PagerState(Parcel parcel, ClassLoader loader) {
    }
}
