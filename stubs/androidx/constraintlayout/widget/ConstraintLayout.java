// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: side constraints, margins and bias; no chains.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = solve(widthSpec, true);
        int h = solve(heightSpec, false);
        setMeasuredDimension(w, h);
    }

    // resolves one axis for every child; returns this layout's size on that axis
    int solve(int spec, boolean horizontal) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        int padA = horizontal ? getPaddingLeft() : getPaddingTop(), padB = horizontal ? getPaddingRight() : getPaddingBottom();
        if (mode == MeasureSpec.UNSPECIFIED) size = 1 << 16;
        place(size, horizontal);
        if (mode == MeasureSpec.EXACTLY) return size;
        int min = Integer.MAX_VALUE, max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            min = Math.min(min, (horizontal ? lp.l - lp.leftMargin : lp.t - lp.topMargin));
            max = Math.max(max, (horizontal ? lp.r + lp.rightMargin : lp.b + lp.bottomMargin));
        }
        int wrap = (min == Integer.MAX_VALUE ? 0 : max - min) + padA + padB;
        wrap = Math.max(wrap, horizontal ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        if (mode == MeasureSpec.AT_MOST) wrap = Math.min(wrap, size);
        place(wrap, horizontal);
        return wrap;
    }

    void place(int size, boolean h) {
        int n = getChildCount();
        int start = h ? getPaddingLeft() : getPaddingTop(), end = size - (h ? getPaddingRight() : getPaddingBottom());
        for (int i = 0; i < n; i++) ((LayoutParams) getChildAt(i).getLayoutParams()).done = false;
        // each pass places the children whose anchors are placed; leftovers ignore unplaced anchors
        for (int pass = 0; pass <= n; pass++) {
            boolean progress = false, left = false;
            for (int i = 0; i < n; i++) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                if (lp.done) continue;
                int a = edge(lp.anchors[h ? 0 : 4], lp.anchors[h ? 1 : 5], start, end, h, pass == n);
                int b = edge(lp.anchors[h ? 2 : 6], lp.anchors[h ? 3 : 7], start, end, h, pass == n);
                if (a == NOT_READY || b == NOT_READY) {
                    left = true;
                    continue;
                }
                placeChild(c, lp, h, a, b, start, end);
                progress = true;
            }
            if (!left) break;
            if (!progress && pass < n) pass = n - 1;
        }
    }

    static final int NOT_READY = Integer.MIN_VALUE, NONE = Integer.MIN_VALUE + 1;

    // near (left/top) edge of target toNear or far edge of target toFar, NONE if unconstrained
    int edge(int toNear, int toFar, int start, int end, boolean h, boolean force) {
        int id = toNear != LayoutParams.UNSET ? toNear : toFar;
        if (id == LayoutParams.UNSET) return NONE;
        boolean near = toNear != LayoutParams.UNSET;
        if (id == LayoutParams.PARENT_ID || id == getId()) return near ? start : end;
        View t = null;
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == id) t = getChildAt(i);
        if (t == null) return NONE;
        LayoutParams tl = (LayoutParams) t.getLayoutParams();
        if (!tl.done) return force ? NONE : NOT_READY;
        // a GONE target collapses to a point
        if (t.getVisibility() == GONE) return h ? tl.l : tl.t;
        return h ? (near ? tl.l : tl.r) : (near ? tl.t : tl.b);
    }

    void placeChild(View c, LayoutParams lp, boolean h, int a, int b, int start, int end) {
        int ma = h ? lp.leftMargin : lp.topMargin, mb = h ? lp.rightMargin : lp.bottomMargin;
        int dim = h ? lp.width : lp.height;
        float bias = h ? lp.horizontalBias : lp.verticalBias;
        if (a != NONE) a += ma;
        if (b != NONE) b -= mb;
        int lo, hi;
        // A GONE child keeps its margins here, while ConstraintLayout treats a gone widget's
        // margins as zero.
        if (c.getVisibility() == GONE) {
            lo = a != NONE ? a : b != NONE ? b : start;
            hi = lo;
        } else if (dim == 0 && a != NONE && b != NONE || dim == LayoutParams.MATCH_PARENT) {
            lo = dim == LayoutParams.MATCH_PARENT ? start + ma : a;
            hi = dim == LayoutParams.MATCH_PARENT ? end - mb : b;
            hi = Math.max(lo, hi);
        } else {
            int s = measureAlong(c, lp, h, dim == 0 ? (a != NONE ? end - a : b != NONE ? b - start : end - start) : end - start);
            if (a != NONE && b != NONE) lo = a + Math.round((b - a - s) * bias);
            else if (a != NONE) lo = a;
            else if (b != NONE) lo = b - s;
            else lo = start + ma;
            hi = lo + s;
        }
        if (h) {
            lp.l = lo;
            lp.r = hi;
        } else {
            lp.t = lo;
            lp.b = hi;
        }
        lp.done = true;
    }

    // measured size of the child along one axis (width first: height needs the final width)
    int measureAlong(View c, LayoutParams lp, boolean h, int avail) {
        int dim = h ? lp.width : lp.height;
        int spec = dim > 0 ? MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.AT_MOST);
        if (h) {
            c.measure(spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return c.getMeasuredWidth();
        }
        c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.r - lp.l), MeasureSpec.EXACTLY), spec);
        return c.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.r - lp.l), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, lp.b - lp.t), MeasureSpec.EXACTLY));
            c.layout(lp.l, lp.t, lp.r, lp.b);
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0, UNSET = -1;
        // leftToLeft, leftToRight, rightToLeft, rightToRight, topToTop, topToBottom, bottomToTop, bottomToBottom
        static final String[] NAMES = {"Left_toLeftOf", "Left_toRightOf", "Right_toLeftOf", "Right_toRightOf",
                "Top_toTopOf", "Top_toBottomOf", "Bottom_toTopOf", "Bottom_toBottomOf",
                "Start_toStartOf", "Start_toEndOf", "End_toStartOf", "End_toEndOf"};
        public final int[] anchors = {UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET};
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        // resolved bounds
        int l, t, r, b;
        boolean done;

        /**
         * Reads only the twelve side constraints and the two biases, matched by attribute name.
         * Ratios, gone margins, chain styles, guidelines, barriers and min/max sizes, which
         * ConstraintLayout also reads, are ignored.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layout_constraintHorizontal_bias".equals(name)) horizontalBias = attrs.getAttributeFloatValue(i, 0.5f);
                if ("layout_constraintVertical_bias".equals(name)) verticalBias = attrs.getAttributeFloatValue(i, 0.5f);
                // Start and end land in the left and right slots even in right-to-left layouts,
                // where ConstraintLayout mirrors them.
                for (int k = 0; k < NAMES.length; k++) {
                    if (!("layout_constraint" + NAMES[k]).equals(name)) continue;
                    int v = attrs.getAttributeResourceValue(i, UNSET);
                    if (v == UNSET) v = attrs.getAttributeIntValue(i, UNSET);
                    // start/end are left/right
                    anchors[k < 8 ? k : k - 8] = v;
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
