/*
 * Handles a tap on a shape row. It records the position as the selected shape and resets the
 * preview to the working bitmap. It then shows the touch view with that shape's thumbnail, stores
 * the full-size shape as the mask bitmap and refreshes the adapter.
 */
package app.collage2;

import android.content.Context;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MaskActivity;

public final class ShapeSelectListener implements View.OnClickListener {

    public final ShapeAdapter adapter;
    public final int position;

    public ShapeSelectListener(ShapeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MaskActivity maskActivity = adapter.activity;
        maskActivity.selectedShape = position;
        maskActivity.previewImage.setImageBitmap(maskActivity.workingBitmap);
        maskActivity.touchView.setVisibility(View.VISIBLE);
        Context applicationContext = maskActivity.getApplicationContext();
        maskActivity.maskBitmap = imaging.BitmapUtils.loadAssetBitmap(applicationContext, "shape_original/shape_" + position + ".png");
        Context applicationContext1 = maskActivity.getApplicationContext();
        maskActivity.touchView.setImageBitmap(imaging.BitmapUtils.loadAssetBitmap(applicationContext1, "shape_thumb/thumb_shape_" + position + ".png"));
        // A full refresh lets onBindViewHolder re-tint every row, so only the new selection shows
        // the select colour.
        adapter.notifyDataSetChanged();
    }
}
