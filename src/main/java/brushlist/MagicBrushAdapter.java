package brushlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.ArrayList;
import java.util.List;

import brush.LayerCanvasView;
import brush.MagicBrush;

/**
 * The magic brushes (list in cache, from loadBrushes). A tap makes the brush the canvas's magic
 * brush.
 */
public final class MagicBrushAdapter extends RecyclerView.Adapter {
    public static Object cache;
    public int itemSpacing;
    public PicEditActivity activity;
    public int selectedIndex;

    public static List loadBrushes(Context context) {
        List list = new ArrayList();
        list.add(new MagicBrush(0, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0));
        list.add(new MagicBrush(1, 0xFFFFFFFF, 0xFF03A9F4));
        list.add(new MagicBrush(2, 0xFFE91E63, 0xFFFFC107));
        list.add(new MagicBrush(3, 0xFF8BC34A, 0xFF00BCD4, 0xFF673AB7));
        list.add(new MagicBrush(0, 0xFFFFFFFF));
        return list;
    }

    @Override
    public int getItemCount() {
        return cache == null ? 0 : ((List) cache).size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor2_item_thumb, parent, false);
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(itemSpacing, itemSpacing, itemSpacing, itemSpacing);
        return new Holder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).image.setImageBitmap(((MagicBrush) ((List) cache).get(position)).getStamp(0));
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.color.accent : 0);
    }

    static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final MagicBrushAdapter adapter;
        final ImageView image;

        Holder(MagicBrushAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            image = view.findViewById(R.id.editor2_thumb_image);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int p = getAdapterPosition();
            if (p < 0) return;
            adapter.selectedIndex = p;
            ((LayerCanvasView) adapter.activity.brushController.brushDrawingView).setCurrentMagicBrush((MagicBrush) ((List) cache).get(p));
            adapter.notifyDataSetChanged();
        }
    }
}
