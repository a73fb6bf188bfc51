/*
 * Turns two parallel lists into a thumbnail strip: bind shows the preview bitmap at a position,
 * and onPick passes the config string at that same position to the FilterListener.
 */
package com.ds.photoeditor.photocollage.Module.FilterEffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

import brushlist.ThumbAdapter;

// Filter / overlay previews, index-aligned with configs; a tap hands the config to the listener.
public class FilterViewAdapter extends ThumbAdapter {
    public final List previews;
    public final FilterListener listener;
    public final List configs;

    public FilterViewAdapter(List previews, FilterListener listener, Context context, List configs) {
        this.previews = previews;
        this.listener = listener;
        this.configs = configs;
    }

    @Override
    public int getItemCount() {
        // The shorter list sets the count, so a preview with no matching config, or a config with
        // no preview, is never shown or picked.
        return Math.min(previews.size(), configs.size());
    }

    @Override
    public void bind(ImageView image, int position) {
        image.setImageBitmap((Bitmap) previews.get(position));
    }

    @Override
    public void onPick(int position) {
        listener.onFilterSelected((String) configs.get(position));
    }
}
