// Stand-in for androidx.viewpager.widget.PagerAdapter (obfuscated name p0.a_2).
package p0;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    // destroyItem
    public abstract void a(ViewGroup container, int position, Object object);

    // getCount
    public abstract int c();

    // getPageTitle
    public CharSequence e(int position) {
        return null;
    }

    // instantiateItem
    public abstract Object g(ViewGroup container, int position);

    // isViewFromObject
    public abstract boolean h(View view, Object object);
}
