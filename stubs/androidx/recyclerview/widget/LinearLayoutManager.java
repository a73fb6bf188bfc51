// Stand-in for androidx.recyclerview.widget.LinearLayoutManager.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void setOrientation(int o) {
        // Any int is accepted; androidx throws IllegalArgumentException for values other than
        // HORIZONTAL (0) and VERTICAL (1).
        orientation = o;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    public int findFirstVisibleItemPosition() {
        RecyclerView rv = recyclerView;
        if (rv == null) return RecyclerView.NO_POSITION;
        for (int i = 0; i < rv.holders.size(); i++) if (visible(rv.holders.get(i).itemView)) return i;
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        RecyclerView rv = recyclerView;
        if (rv == null) return RecyclerView.NO_POSITION;
        for (int i = rv.holders.size() - 1; i >= 0; i--) if (visible(rv.holders.get(i).itemView)) return i;
        return RecyclerView.NO_POSITION;
    }

    public View findViewByPosition(int position) {
        RecyclerView rv = recyclerView;
        return rv == null || position < 0 || position >= rv.holders.size() ? null : rv.holders.get(position).itemView;
    }

    boolean visible(View v) {
        RecyclerView rv = recyclerView;
        return orientation == 0 ? v.getRight() > 0 && v.getLeft() < rv.getWidth() : v.getBottom() > 0 && v.getTop() < rv.getHeight();
    }
}
