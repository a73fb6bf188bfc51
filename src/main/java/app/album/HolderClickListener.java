package app.album;

import android.view.View;

import java.util.ArrayList;

public final class HolderClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;

    public HolderClickListener(ItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The host activity must implement PositionListener, and items must be an ArrayList of
     * TitledIcon. The position is read at click time.
     */
    @Override
    public final void onClick(View view) {
        ((PositionListener) this.holder.adapter.activity).onPositionSelected(((TitledIcon) ((ArrayList) this.holder.adapter.items).get(this.holder.getLayoutPosition())).targetId);
    }
}
