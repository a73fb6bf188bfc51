/*
 * Wraps a ViewPager that fills this layout and can loop its pages and turn them on a timer.
 * setAdapter gives the pager a LoopPagerAdapter whose page count reads infiniteLoop live,
 * repeating the source pages LOOPS times while looping. The view posts itself as the Runnable:
 * setAutoScroll, attaching and lifting a finger schedule run, while detaching and touching down
 * cancel it, and run reschedules itself while autoScrollInterval is positive.
 */
package com.ds.photoeditor.photocollage.UltraViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Promo pager: a ViewPager that can loop over its pages and move to the next page every
 * autoScrollInterval ms (the view itself is the auto-scroll task).
 */
public class UltraViewPager extends RelativeLayout implements Runnable {

    public enum ScrollMode {
        HORIZONTAL,
        VERTICAL
    }

    public final ViewPager viewPager;
    public PagerAdapter adapter;
    public boolean infiniteLoop;
    /**
     * Milliseconds between automatic page turns; zero or less turns auto-scroll off.
     */
    public int autoScrollInterval;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // pages scroll horizontally only
    public void setScrollMode(ScrollMode mode) {
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        viewPager.setAdapter(new LoopPagerAdapter(this, pagerAdapter));
        // Looping starts in the middle so both directions have pages.
        if (infiniteLoop && pagerAdapter.getCount() > 0) {
            // With 3 source pages, looping shows 3 × 400 = 1200 pages and starts at 3 × 200 = 600,
            // a multiple of 3, so the first page shown is source page 0.
            viewPager.setCurrentItem(pagerAdapter.getCount() * (LoopPagerAdapter.LOOPS / 2), false);
        }
    }

    public void setInfiniteLoop(boolean loop) {
        if (infiniteLoop == loop) return;
        infiniteLoop = loop;
        // Setting the adapter again makes the pager re-read a count that depends on infiniteLoop,
        // and recentres it when looping turns on.
        if (adapter != null) setAdapter(adapter);
    }

    public void setAutoScroll(int intervalMs) {
        autoScrollInterval = intervalMs;
        // Cancelling first keeps at most one pending run, so repeated calls don't stack timers.
        removeCallbacks(this);
        if (intervalMs > 0) postDelayed(this, intervalMs);
    }

    @Override
    public void run() {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count > 1) {
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                // Past the last page it wraps to 0, or when looping to the middle start, which is
                // source page 0 again: page 1199 of 1200 leads back to 600.
                next = infiniteLoop ? adapter.getCount() * (LoopPagerAdapter.LOOPS / 2) : 0;
            }
            viewPager.setCurrentItem(next, true);
        }
        if (autoScrollInterval > 0) postDelayed(this, autoScrollInterval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-scroll pauses while a finger is down.
        if (autoScrollInterval > 0) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(this);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(this);
                // Lifting the finger restarts the full interval, so the next turn comes
                // autoScrollInterval ms after release.
                postDelayed(this, autoScrollInterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollInterval > 0) {
            removeCallbacks(this);
            postDelayed(this, autoScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending run stops the timer while the view is off screen;
        // onAttachedToWindow resumes it.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    /** Repeats the wrapped adapter's pages LOOPS times while the pager loops. */
    public static final class LoopPagerAdapter extends PagerAdapter {
        public static final int LOOPS = 400;
        public final UltraViewPager pager;
        public final PagerAdapter source;

        public LoopPagerAdapter(UltraViewPager pager, PagerAdapter source) {
            this.pager = pager;
            this.source = source;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Positions map back to the source modulo its count, so position 601 of a 3-page
            // source is source page 1.
            source.destroyItem(container, position % source.getCount(), object);
        }

        @Override
        public int getCount() {
            return pager.infiniteLoop ? source.getCount() * LOOPS : source.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return source.instantiateItem(container, position % source.getCount());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return source.isViewFromObject(view, object);
        }
    }
}
