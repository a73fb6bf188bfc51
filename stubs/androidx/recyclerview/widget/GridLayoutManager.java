// Stand-in for androidx.recyclerview.widget.GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(1);
        this.spanCount = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }
}
