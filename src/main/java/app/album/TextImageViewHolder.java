/*
 * Holds the icon and title views of one tool row for PhotoAdapter's default mode and makes the
 * whole row clickable through ToolClickListener, which reads the row position at click time.
 */
package app.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public final PhotoAdapter adapter;
    public final ImageView image;
    public final TextView title;


    public TextImageViewHolder(PhotoAdapter photoAdapter, View view) {
        super(view);
        this.adapter = photoAdapter;
        this.image = (ImageView) view.findViewById(2131362190);
        this.title = (TextView) view.findViewById(2131362585);
        view.setOnClickListener(new ToolClickListener(this));
    }


}
