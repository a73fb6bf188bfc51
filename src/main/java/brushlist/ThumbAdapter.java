/*
 * Base for single-choice thumbnail rows: subclasses give the count, bind each ImageView and react
 * in onPick. Each holder listens for taps on its own cell. A tap records selectedIndex, calls
 * onPick and then rebinds every row, so the accent background moves to the tapped cell.
 */
package brushlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

// A row of editor2_item_thumb cells; a tap selects one (accent background) and hands it to onPick.
public abstract class ThumbAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first cell shows as selected before any tap.
     */
    public int selectedIndex;

    public abstract void bind(ImageView image, int position);

    public abstract void onPick(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.editor2_item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(((Holder) holder).image, position);
        // Resource 0 clears the background, which recycled cells that carried the accent need.
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.color.accent : 0);
    }

    static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ThumbAdapter adapter;
        final ImageView image;

        Holder(ThumbAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            image = view.findViewById(R.id.editor2_thumb_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            // A negative position means the holder is no longer bound to a row, so the tap is
            // ignored.
            if (p < 0) return;
            adapter.selectedIndex = p;
            adapter.onPick(p);
            // Rebinds every row, because the previous selection's position is not kept.
            adapter.notifyDataSetChanged();
        }
    }
}
