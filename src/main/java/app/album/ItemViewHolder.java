/*
 * Holds the image and title views of one mode-0 row of PhotoAdapter and routes a tap on the row's
 * ConstraintLayout to HolderClickListener, which reads the row's layout position at click time.
 */
package app.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final PhotoAdapter adapter;
    public final ImageView image;
    public final TextView title;


    public ItemViewHolder(PhotoAdapter photoAdapter, View view) {
        super(view);
        this.adapter = photoAdapter;
        this.image = (ImageView) view.findViewById(2131362190);
        this.title = (TextView) view.findViewById(2131362585);
        ((ConstraintLayout) view.findViewById(2131362621)).setOnClickListener(new HolderClickListener(this));
    }


}
