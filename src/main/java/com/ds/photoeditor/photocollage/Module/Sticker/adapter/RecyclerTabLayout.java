/*
 * Tab strip kept in step with a ViewPager. setUpWithAdapter attaches a TabPageChangeListener to
 * the pager and selects the current page. scrollToTab stores the indicator's page and fractional
 * offset, updates the adapter's selectedPosition, scrolls the strip to centre the indicator and
 * redraws. dispatchDraw paints the indicator under the tabs, blending between the current tab and
 * the next by that offset. setUpWithAdapter must run before setCurrentItem, which uses viewPager.
 */
package com.ds.photoeditor.photocollage.Module.Sticker.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.tabs.TabLayoutLinearLayoutManager;
import app.tabs.TabPageChangeListener;
import app.tabs.TabPagerAdapter;
import app.tabs.TabSnapScrollListener;

/**
 * Horizontal tab strip bound to a ViewPager: a tab tap switches the page (the adapter's holders do
 * it), a page change moves the indicator and keeps its tab centred.
 */
public class RecyclerTabLayout extends RecyclerView {

    public boolean scrollEnabled = true;
    public int indicatorPosition;
    public float indicatorOffset;
    /**
     * Offset past which the next tab counts as selected; it is 0 until set, so any fractional
     * offset selects position + 1.
     */
    public float positionThreshold;
    public TabPagerAdapter tabAdapter;
    public ViewPager viewPager;
    public final TabLayoutLinearLayoutManager layoutManager;
    public final Paint indicatorPaint = new Paint();
    public final int indicatorHeight;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the will-not-draw flag so the view's own drawing pass runs.
        setWillNotDraw(false);
        layoutManager = new TabLayoutLinearLayoutManager(this);
        layoutManager.setOrientation(0);
        setLayoutManager(layoutManager);
        // A scroll listener shares this view and the layout manager for the snapping of the strip.
        TabSnapScrollListener snapListener = new TabSnapScrollListener();
        snapListener.tabLayout = this;
        snapListener.layoutManager = layoutManager;
        addOnScrollListener(snapListener);
        TypedValue value = new TypedValue();
        // Uses the theme's colorAccent when that attribute resolves, and white otherwise.
        indicatorPaint.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : Color.WHITE);
        // 3 dp, cut down to whole pixels: 7 px at density 2.625.
        indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setUpWithAdapter(TabPagerAdapter adapter) {
        tabAdapter = adapter;
        viewPager = adapter.viewPager;
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        setAdapter(adapter);
        // Shows the pager's current page in the tabs right away, without waiting for a page
        // callback.
        selectTab(viewPager.getCurrentItem());
    }

    public void setPositionThreshold(float threshold) {
        positionThreshold = threshold;
    }

    public void setCurrentItem(int position) {
        // false switches pages without the pager's scroll animation; the tab is then taken from
        // getCurrentItem, so it follows whatever page the pager actually shows.
        viewPager.setCurrentItem(position, false);
        selectTab(viewPager.getCurrentItem());
    }

    public void selectTab(int position) {
        scrollToTab(position, 0f, false);
    }

    // moves the indicator between position and position + 1; the tab past the threshold is selected
    public void scrollToTab(int position, float positionOffset, boolean fitIndicator) {
        indicatorPosition = position;
        indicatorOffset = positionOffset;
        // With a threshold of 0.5, position 2 at offset 0.6 selects tab 3, and at offset 0.4 it
        // selects tab 2.
        int selected = positionOffset > positionThreshold ? position + 1 : position;
        if (tabAdapter != null && tabAdapter.selectedPosition != selected) {
            tabAdapter.selectedPosition = selected;
            // The adapter is refreshed only when the selection changes, not on every scroll frame.
            tabAdapter.notifyDataSetChanged();
        }
        centerIndicator();
        invalidate();
    }

    void centerIndicator() {
        View tab = layoutManager.findViewByPosition(indicatorPosition);
        // A tab that is not laid out or has no width yet cannot be centred, so nothing scrolls;
        // onLayout tries again.
        if (tab == null || tab.getWidth() == 0) return;
        View next = layoutManager.findViewByPosition(indicatorPosition + 1);
        // The edge and width blend linearly toward the next tab: a tab at 100 px, the next at 300
        // and offset 0.25 give left 150; with no next tab, the current tab is used as is.
        float left = tab.getLeft() + (next == null ? 0 : (next.getLeft() - tab.getLeft()) * indicatorOffset);
        float width = tab.getWidth() + (next == null ? 0 : (next.getWidth() - tab.getWidth()) * indicatorOffset);
        // Scrolls by the distance between the indicator's centre and the strip's centre, so an
        // indicator centred at 400 in a 600 px strip scrolls by 100.
        scrollBy((int) (left + width / 2 - getWidth() / 2f), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres again after each layout, so the indicator stays centred once the tab views
        // exist.
        centerIndicator();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = layoutManager.findViewByPosition(indicatorPosition);
        if (tab == null) return;
        View next = layoutManager.findViewByPosition(indicatorPosition + 1);
        float left = tab.getLeft() + (next == null ? 0 : (next.getLeft() - tab.getLeft()) * indicatorOffset);
        float right = tab.getRight() + (next == null ? 0 : (next.getRight() - tab.getRight()) * indicatorOffset);
        // Drawn over the children along the bottom edge, indicatorHeight tall, between the blended
        // left and right edges.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
