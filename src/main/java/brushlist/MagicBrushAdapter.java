/*
 * Lists the magic brushes held in the static cache, each shown by its first stamp. A tap sets that
 * brush on the activity's brush canvas. While the cache is null the row shows nothing. itemSpacing
 * and activity must be set before rows are created or tapped.
 */
package brushlist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.util.ArrayList;
import java.util.List;

import brush.LayerCanvasView;
import brush.MagicBrush;

// The magic brushes (cache, from loadBrushes); a tap makes one the canvas's magic brush.
public final class MagicBrushAdapter extends ThumbAdapter {
    public static List cache;
    public int itemSpacing;
    public PicEditActivity activity;

    /**
     * Builds five new brushes on each call: a six-colour circle, a two-colour square, a two-colour
     * diamond, a three-colour triangle and a plain white circle.
     */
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
        return cache == null ? 0 : cache.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(itemSpacing, itemSpacing, itemSpacing, itemSpacing);
        return holder;
    }

    @Override
    public void bind(ImageView image, int position) {
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The thumbnail is stamp 0, which is the brush's first colour.
        image.setImageBitmap(((MagicBrush) cache.get(position)).getStamp(0));
    }

    /**
     * Only sets the brush on the canvas; the canvas lays its stamps only while drawMode is 3.
     */
    @Override
    public void onPick(int position) {
        ((LayerCanvasView) activity.brushController.brushDrawingView).setCurrentMagicBrush((MagicBrush) cache.get(position));
    }
}
