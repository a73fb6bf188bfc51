/*
 * Moves the pager held by the holder's IconTabAdapter to the tapped row's adapter position, using
 * the same rule as the primary listener.
 */
package app.tabs;

import android.view.View;

public final class SecondaryIconClickListener implements View.OnClickListener {

    public final SecondaryIconViewHolder holder;

    public SecondaryIconClickListener(SecondaryIconViewHolder holder) {
        this.holder = holder;
    }

    @Override public void onClick(View v) {
        holder.adapter.viewPager.setCurrentItem(holder.getAdapterPosition());
    }
}
