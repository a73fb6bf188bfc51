/*
 * Holds the icon view of an item_icon row for an IconTabAdapter whose type is not 0. It also wires
 * the row click to SecondaryIconClickListener, which reads adapter back from this holder to reach
 * the pager.
 */
package app.tabs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

public final class SecondaryIconViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final IconTabAdapter adapter;

    public SecondaryIconViewHolder(IconTabAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        iconView = view.findViewById(R.id.icon_view);
        view.setOnClickListener(new SecondaryIconClickListener(this));
    }
}
