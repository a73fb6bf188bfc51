package app.album;

import android.view.View;

import java.util.ArrayList;

public final class HolderClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;

    public HolderClickListener(ItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The host activity must implement ToolChoiceListener, and items must be an ArrayList of
     * TitledIcon. The position is read at click time.
     */
    @Override
    public final void onClick(View view) {
        ((ToolChoiceListener) this.holder.adapter.activity).onToolChosen(((TitledIcon) ((ArrayList) this.holder.adapter.items).get(this.holder.getLayoutPosition())).targetId);
    }
}
