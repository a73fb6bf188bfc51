/*
 * Base class for the tab strip adapters. It holds the ViewPager that tab clicks drive and the
 * selectedPosition that subclasses compare against when binding.
 */
package app.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerAdapter extends RecyclerView.Adapter {

    public final ViewPager viewPager;
    public int selectedPosition;

    public TabPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

}
