/*
 * Watches horizontal scrolling of the tab strip. When the strip comes to rest, it picks one
 * visible tab and passes its position to the layout's setCurrentItem. The tabLayout and
 * layoutManager fields are assigned from outside and must be set before the first scroll state
 * change.
 */
package app.tabs;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.Module.Sticker.adapter.RecyclerTabLayout;

public final class TabSnapScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Net dx since the last idle state. Its sign gives the overall scroll direction.
     */
    public int accumulatedDx;
    public RecyclerTabLayout tabLayout;
    public LinearLayoutManager layoutManager;

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // When scrolling settles, select the tab crossing the middle of the layout. Scan forward
        // from the first visible item after a positive net scroll, otherwise backward from the last.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (accumulatedDx > 0) {
                int last = layoutManager.findLastVisibleItemPosition();
                int half = tabLayout.getWidth() / 2;
                for (int i = layoutManager.findFirstVisibleItemPosition(), to=last; i <= to; i++) {
                    View view = layoutManager.findViewByPosition(i);
                    // Picks the first row whose right edge reaches the middle. For example, with a
                    // width of 1000, half is 500; given right edges of 300 and 520, the second row
                    // is chosen.
                    if (view.getLeft() + view.getWidth() >= half) {
                        tabLayout.setCurrentItem(i);
                        break;
                    }
                }
            } else {
                int first = layoutManager.findFirstVisibleItemPosition();
                int half = tabLayout.getWidth() / 2;
                for (int i = layoutManager.findLastVisibleItemPosition(), to=first; i >= to; i--) {
                    View view = layoutManager.findViewByPosition(i);
                    // Picks the last visible row whose left edge is at or left of the middle.
                    if (view.getLeft() <= half) {
                        tabLayout.setCurrentItem(i);
                        break;
                    }
                }
            }
            // Resetting here makes each settle judge only the scroll since the previous one.
            accumulatedDx = 0;
        }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        accumulatedDx += dx;
    }
}
