package app.tabs;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.photoeditor.photocollage.Module.Sticker.adapter.RecyclerTabLayout;

/**
 * Layout manager for the tab strip whose canScrollHorizontally() override just reports the owning layout's
 * scrollEnabled flag.
 */
public final class TabLayoutLinearLayoutManager extends LinearLayoutManager {

    public final RecyclerTabLayout tabLayout;

    public TabLayoutLinearLayoutManager(RecyclerTabLayout tabLayout) {
        super(1);
        this.tabLayout = tabLayout;
    }

    /**
     * Reads tabLayout.scrollEnabled on every call, so changing the flag takes effect without
     * replacing the manager.
     */
    @Override public boolean canScrollHorizontally() {
        return tabLayout.scrollEnabled;
    }
}
