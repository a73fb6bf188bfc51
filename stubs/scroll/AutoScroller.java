// Stand-in for androidx.core.widget.AutoScrollHelper (ListViewAutoScrollHelper); compile-only.
package scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollAnimator animator;
    public View targetView;
    public ListView listView;

    /**
     * Always false, whatever the scroll state, unlike AutoScrollHelper.
     */
    public boolean shouldAnimate() {
        return false;
    }
}
