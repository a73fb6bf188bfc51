package brushlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

/**
 * Brush colour swatches. A tap selects the colour and hands it to the listener as "#rrggbb".
 */
public final class BrushToolAdapter extends RecyclerView.Adapter {
    // the first one is the canvas's starting colour
    public static final String[] COLORS = {"#F44336", "#FFFFFF", "#000000", "#FF9800", "#FFEB3B", "#4CAF50",
            "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63", "#795548", "#9E9E9E"};
    public final Context context;
    public final BrushColorListener listener;
    public int selectedIndex;

    public BrushToolAdapter(Context context, BrushColorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(this, LayoutInflater.from(context).inflate(R.layout.editor2_item_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).image.setBackgroundColor(Color.parseColor(COLORS[position]));
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.color.accent : 0);
    }

    static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final BrushToolAdapter adapter;
        final ImageView image;

        Holder(BrushToolAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            image = view.findViewById(R.id.editor2_thumb_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            if (p < 0) return;
            adapter.selectedIndex = p;
            adapter.listener.onColorPicked(COLORS[p]);
            adapter.notifyDataSetChanged();
        }
    }
}
