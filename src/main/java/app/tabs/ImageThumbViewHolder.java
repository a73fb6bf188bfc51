package app.tabs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

public final class ImageThumbViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView thumbView;
    public final ImageThumbAdapter adapter;

    public ImageThumbViewHolder(ImageThumbAdapter adapter, View thumb_item) {
        super(thumb_item);
        this.adapter = adapter;
        thumbView = thumb_item.findViewById(R.id.thumbview);
        thumb_item.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
        // The callback gets the result of loadAssetBitmap for the tapped path, the same call
        // onBindViewHolder uses to load the thumbnail. A tap while the row has no position is dropped.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        adapter.callback.onBitmapReady(imaging.BitmapUtils.loadAssetBitmap(adapter.context, adapter.paths.get(position)));
    }
}
