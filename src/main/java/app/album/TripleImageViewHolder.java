package app.album;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for PhotoAdapter mode 1. All three views stay null until
 * PhotoAdapter.onCreateViewHolder assigns them.
 */
public final class TripleImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView photoView;
    public ImageView deleteView;
    public ImageView shareView;


    public TripleImageViewHolder(View view) {
        super(view);
    }


}
