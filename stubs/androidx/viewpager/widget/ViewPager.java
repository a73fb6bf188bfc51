// Stand-in for androidx.viewpager.widget.ViewPager with its OnPageChangeListener, ItemInfo, LayoutParams and SavedState (horizontal pages, one page kept on each side).
package androidx.viewpager.widget;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public PagerAdapter adapter;
    public int currentItem;
    public int scrollState;
    // page objects by position
    public final HashMap<Integer, Object> pages = new HashMap<>();
    public final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    float downX, lastX;
    boolean dragging;
    final int touchSlop;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter a) {
        if (adapter != null) {
            for (Integer p : new ArrayList<>(pages.keySet())) adapter.destroyItem(this, p, pages.remove(p));
        }
        adapter = a;
        currentItem = 0;
        scrollTo(0, 0);
        if (a != null) populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnPageChangeListener(OnPageChangeListener l) {
        listeners.add(l);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        scrollTo(item * getWidth(), 0);
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrolled(item, 0f);
        if (changed) for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    // keeps the current page and its neighbours instantiated
    void populate() {
        int n = adapter.getCount();
        for (Integer p : new ArrayList<>(pages.keySet())) {
            if (p < currentItem - 1 || p > currentItem + 1 || p >= n) adapter.destroyItem(this, p, pages.remove(p));
        }
        for (int p = Math.max(0, currentItem - 1); p <= Math.min(n - 1, currentItem + 1); p++) {
            if (!pages.containsKey(p)) pages.put(p, adapter.instantiateItem(this, p));
        }
        requestLayout();
    }

    int positionOf(View child) {
        for (Integer p : pages.keySet()) if (adapter.isViewFromObject(child, pages.get(p))) return p;
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(w, h);
        int cw = MeasureSpec.makeMeasureSpec(Math.max(0, w - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int ch = MeasureSpec.makeMeasureSpec(Math.max(0, h - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cw, ch);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int p = positionOf(c);
            if (p < 0) continue;
            int left = p * w + getPaddingLeft();
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
        if (!dragging) scrollTo(currentItem * w, 0);
    }

    void setScrollState(int s) {
        if (s == scrollState) return;
        scrollState = s;
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrollStateChanged(s);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > touchSlop) {
            startDrag(e);
        }
        return dragging;
    }

    void startDrag(MotionEvent e) {
        dragging = true;
        lastX = e.getX();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (adapter == null || getWidth() == 0) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(e.getX() - downX) > touchSlop) startDrag(e);
                if (dragging) {
                    int max = (adapter.getCount() - 1) * getWidth();
                    int x = Math.max(0, Math.min(max, getScrollX() + (int) (lastX - e.getX())));
                    scrollTo(x, 0);
                    lastX = e.getX();
                    for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrolled(x / getWidth(), (x % getWidth()) / (float) getWidth());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float moved = downX - e.getX();
                    int target = Math.abs(moved) > getWidth() / 4f ? currentItem + (moved > 0 ? 1 : -1) : currentItem;
                    setScrollState(SCROLL_STATE_IDLE);
                    setCurrentItem(target, true);
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        // the pixel offset argument of the library's method is left out
        void onPageScrolled(int position, float positionOffset);
    }

    // compile-only
    public static class ItemInfo {
        public int position;
    }

    // compile-only
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public boolean isDecor;
        public int position;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    // compile-only
    public static class SavedState {
        public SavedState(Parcel in, ClassLoader loader) {
        }
    }
}
