/*
 * Switches the ViewPager to the page of a tapped text tab with a smooth scroll, reaching the pager
 * through the holder's TextTabAdapter.
 */
package app.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TabClickListener implements View.OnClickListener {

    public final TextTabViewHolder holder;

    public TabClickListener(TextTabViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        final int position = holder.getAdapterPosition();
        // A holder with no adapter position is ignored, so no invalid index reaches
        // setCurrentItem.
        if (position != RecyclerView.NO_POSITION) {
            holder.adapter.viewPager.setCurrentItem(position, true);
        }
    }
}
