/*
 * Shows a list of asset image paths as thumbnails. Each bind loads the bitmap for its path and
 * hands it to Glide to draw into the holder's ImageView. Taps reach callback through
 * ImageThumbViewHolder.
 */
package app.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ds.photoeditor.photocollage.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageThumbAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The list order defines row positions. The click handler in the holder indexes this same
     * list, so the list must not change without the adapter being notified.
     */
    public final List<String> paths;
    public final ImageReadyCallback callback;

    public ImageThumbAdapter(
            Context context, ArrayList<String> paths,
            ImageReadyCallback callback
    ) {
        this.context = context;
        this.paths = paths;
        this.callback = callback;
    }

    @Override public int getItemCount() {
        return paths.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = ((ImageThumbViewHolder) holder).thumbView;

        // loadAssetBitmap is evaluated as an argument, so the bitmap loads on the thread running
        // onBindViewHolder before Glide receives it.
        Glide.with(context)
                .as(Drawable.class)
                .load(imaging.BitmapUtils.loadAssetBitmap(context, paths.get(position)))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.b))
                .into(view);
    }


    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageThumbViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_thumb, parent, false));
    }
}
