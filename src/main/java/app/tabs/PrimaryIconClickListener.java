/*
 * Moves the pager held by the holder's IconTabAdapter to the tapped row's adapter position, which
 * is used directly as the page index.
 */
package app.tabs;

import android.view.View;

public final class PrimaryIconClickListener implements View.OnClickListener {

    public final PrimaryIconViewHolder holder;

    public PrimaryIconClickListener(PrimaryIconViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        holder.adapter.viewPager.setCurrentItem(holder.getAdapterPosition());
    }
}
