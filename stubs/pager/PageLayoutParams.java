// Stand-in for androidx.viewpager.widget.ViewPager.LayoutParams (compile-only).
package pager;

import android.view.ViewGroup;

public class PageLayoutParams extends ViewGroup.LayoutParams {
    public boolean decor;
    public int position;

    public PageLayoutParams(int width, int height) {
        super(width, height);
    }
}
