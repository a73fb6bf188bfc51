/*
 * Holds one thumbnail row and handles its clicks: a tap records the row as the adapter's
 * selection, reports that row's effect item to the adapter's listener and refreshes every row.
 */
package app.editor.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import adapter.ThumbnailAdapter;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final RoundedImageView thumbnail;
    public final ThumbnailAdapter adapter;

    public ThumbnailViewHolder(ThumbnailAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = (RoundedImageView) view.findViewById(2131362477);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns -1 when the holder is not bound; the clamp below turns that
        // into 0, and turns 5 into 2 for a list of three items.
        int p = getAdapterPosition();
        adapter.selectedPosition = p;
        // Clamp the selection to the bounds of the item list
        if (adapter.selectedPosition < 0) {
            adapter.selectedPosition = 0;
        }
        if (adapter.selectedPosition >= adapter.items.size()) {
            adapter.selectedPosition = adapter.items.size() - 1;
        }
        ((ItemSelectListener) adapter.listener).onItemSelected(((PositionedItem) adapter.items.get(adapter.selectedPosition)).item);
        adapter.notifyDataSetChanged();
    }
}
