package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.ds.photoeditor.photocollage.Module.Sticker.adapter.RecyclerTabLayout;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final RecyclerTabLayout tabLayout;
    public int scrollState;

    public TabPageChangeListener(RecyclerTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override public void onPageScrolled(int position, float positionOffset) {
        tabLayout.scrollToTab(position, positionOffset, false);
    }

    @Override public void onPageSelected(int position) {

        // Jump the indicator only when the pager is idle and not already there; otherwise the
        // scrollToTab calls from onPageScrolled position it.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE && tabLayout.indicatorPosition != position) {
            tabLayout.selectTab(position);
        }
    }
}
