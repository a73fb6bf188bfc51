/*
 * Row holder for ShapeAdapter; onCreateViewHolder assigns its imageView after construction.
 */
package app.collage2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ShapeViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ShapeViewHolder(View itemView) {
        super(itemView);
    }
}
