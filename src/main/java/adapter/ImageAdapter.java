/*
 * Binds picker images to square grid cells and forwards cell taps. getView reuses or inflates a
 * cell and forces its layout params to itemSize by itemSize. It then loads the image path into the
 * thumbnail with Glide and sets an ImageClickListener of kind 0, so a tap selects that image.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ds.photoeditor.photocollage.R;

import listener.ImageCallback;
import model.ImageItem;

import java.util.ArrayList;

/**
 * Square image cells of the picker grid (itemSize pixels). A tap hands the image to listener.
 */
public final class ImageAdapter extends ArrayAdapter {
    public int itemSize;
    public int layoutResId;
    public Activity context;
    public ArrayList items;
    public ImageCallback listener;

    public ImageAdapter(Activity context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // The size is applied on every bind, recycled cells included, so a changed itemSize takes
        // effect as cells are rebound. An itemSize of 0 gives zero-sized cells.
        cell.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        ImageItem item = (ImageItem) items.get(position);
        com.bumptech.glide.Glide.getRetriever(context).get(context).load(item.path).into((ImageView) cell.findViewById(R.id.iv_image_thumb));
        // The listener captures the item bound here, so a later tap selects this exact image.
        cell.setOnClickListener(new ImageClickListener(listener, item, 0));
        return cell;
    }
}
