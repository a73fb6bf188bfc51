/*
 * Lists four adjust entries (brightness, contrast, saturation, sharpen), each built with its own
 * range and start values, as text rows with the chosen row highlighted. A tap makes that row the
 * selected one and moves the host activity's adjust slider to the entry's intensity. The slider is
 * reached by casting listener to PicEditActivity, so the adapter only works when that activity is
 * the listener.
 */
package filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import adjust.FilterItem;
import brushlist.ToolSelectListener;

// The Adjust items in configFormat's order; a tap puts the editor's slider on the item's intensity.
public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Holds FilterItem objects; the constructor fixes their order, so position 0..3 is also the
     * first constructor argument of each entry.
     */
    public final java.util.ArrayList items = new java.util.ArrayList();
    // the item the slider drives
    public int selectedPosition;
    public final ToolSelectListener listener;
    public final Context context;
    public final String configFormat = "@adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @adjust sharpen {3}";

    public FilterAdapter(Context context, ToolSelectListener listener) {
        this.context = context;
        this.listener = listener;
        items.add(new FilterItem(0, context.getString(R.string.editor2_brightness), -1f, 0f, 1f, 0.5f, 0f));
        items.add(new FilterItem(1, context.getString(R.string.editor2_contrast), 0.1f, 1f, 3f, 0.5f, 1f));
        items.add(new FilterItem(2, context.getString(R.string.editor2_saturation), 0f, 1f, 3f, 0.5f, 1f));
        items.add(new FilterItem(3, context.getString(R.string.editor2_sharpen), 0f, 5f, 10f, 0f, 0f));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(this, LayoutInflater.from(context).inflate(R.layout.editor2_item_adjust, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label = (TextView) holder.itemView;
        label.setText(((FilterItem) items.get(position)).name);
        // Resource 0 clears the background, so only the selected row shows the accent colour;
        // rebinding is what moves the highlight.
        label.setBackgroundResource(position == selectedPosition ? R.color.accent : 0);
    }

    static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final FilterAdapter adapter;

        Holder(FilterAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            // getAdapterPosition is negative when the holder is no longer bound or a layout is
            // pending; the tap is then ignored.
            if (p < 0) return;
            adapter.selectedPosition = p;
            SeekBar bar = ((PicEditActivity) adapter.listener).adjustSeekBar;
            // Progress is intensity times the bar's maximum, truncated to int: an intensity of 0.5
            // with a maximum of 100 gives 50.
            bar.setProgress((int) (((FilterItem) adapter.items.get(p)).intensity * bar.getMax()));
            // Everything is rebound so both the old and the new selected row repaint.
            adapter.notifyDataSetChanged();
        }
    }
}
