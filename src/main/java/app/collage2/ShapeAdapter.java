/*
 * RecyclerView adapter listing the mask activity's shape thumbnails. The item count follows the
 * activity's thumbNames array. Each row loads shape_original/shape_<position>.png from assets,
 * tints it and installs a ShapeSelectListener for its position. The row equal to the activity's
 * selectedShape gets the select colour, and all other rows get a different colour resource.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.MaskActivity;

import java.io.IOException;
import java.io.InputStream;

public final class ShapeAdapter extends RecyclerView.Adapter<ShapeViewHolder> {
    public final MaskActivity activity;

    public ShapeAdapter(MaskActivity maskActivity) {
        activity = maskActivity;
    }

    @Override
    public final int getItemCount() {
        // Assets are looked up by position, so this length must match the number of shape_N.png
        // files.
        return activity.thumbNames.length;
    }

    @Override
    public final ShapeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // create a new view
        View v = g.x_2.e(parent, R.layout.shape_item, parent, false);
        ShapeViewHolder vh = new ShapeViewHolder(v);
        vh.imageView = (ImageView) v.findViewById(R.id.mask_item_thumb_iv);
        return vh;
    }

    @Override
    public final void onBindViewHolder(ShapeViewHolder holder, int position) {
        MaskActivity aActivity = activity;
        // Clears any background left over from a recycled row.
        holder.imageView.setBackgroundResource(0);
        InputStream stream;
        try {
            stream = aActivity.getAssets().open("shape_original/shape_" + position + ".png");
        } catch (IOException e) {
            e.printStackTrace();
            stream = null;
        }
        // When the asset could not be opened the stream is null, decodeStream returns null, and
        // the row shows no image.
        Bitmap iconBitmap = BitmapFactory.decodeStream(stream);
        try {
            if (stream != null) stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ImageView imageView = holder.imageView;
        imageView.setImageBitmap(iconBitmap);
        int colorResId = R.color.shape_item_normal;
        imageView.setColorFilter(ContextCompat.getColor(aActivity, colorResId), PorterDuff.Mode.SRC_IN);
        imageView.setOnClickListener(new ShapeSelectListener(this, position));

        ImageView imageView1 = holder.imageView;
        Integer color;
        // The selected row, e.g. position 3 when selectedShape is 3, takes the select colour;
        // every other row takes the other colour resource.
        if (aActivity.selectedShape == position) {
            colorResId = R.color.shape_item_select;
            color = ContextCompat.getColor(aActivity, colorResId);
        } else
            color = ContextCompat.getColor(aActivity, 2131099900);
        imageView1.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
