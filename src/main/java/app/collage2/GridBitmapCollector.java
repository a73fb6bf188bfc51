package app.collage2;

import android.graphics.Bitmap;

import com.ds.photoeditor.photocollage.Module.Grid.GridLayView;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

// Gom bitmap đã chọn, đủ số lượng thì đưa vào lưới.
public final class GridBitmapCollector {
    public final GridCollegeActivity activity;
    public final ArrayList bitmaps;
    public final int expectedCount;

    public GridBitmapCollector(GridCollegeActivity activity, ArrayList bitmaps, int count) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.expectedCount = count;
    }

    /**
     * Adds one picked bitmap. The grid is filled only once expectedCount bitmaps have arrived.
     */
    public final void addBitmap(Bitmap bitmap) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float size = this.activity.imageSize;
        float scale = Math.max(width / size, height / size);
        // A bitmap within imageSize on both sides (scale of 1 or less) keeps its size.
        Bitmap processedBitmap = scale > 1.0f
                ? Bitmap.createScaledBitmap(bitmap, (int) (width / scale), (int) (height / scale), false)
                : bitmap;
        this.bitmaps.size();
        Objects.toString(this.bitmaps);
        this.activity.puzzleLayout.getAreaCount();
        this.bitmaps.add(processedBitmap);
        if (this.bitmaps.size() == this.expectedCount) {
            // With fewer pictures than cells, bitmaps repeat by index modulo: 2 bitmaps over 4
            // cells give 0, 1, 0, 1.
            if (this.activity.imagePaths.size() < this.activity.puzzleLayout.getAreaCount()) {
                // Ít ảnh hơn số ô: lặp lại các ảnh cho đủ ô.
                for (int i = 0; i < this.activity.puzzleLayout.getAreaCount(); i++) {
                    try {
                        this.activity.collageView.addImage((Bitmap) this.bitmaps.get(i % this.bitmaps.size()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                GridLayView gridLayView = this.activity.collageView;
                Iterator iterator = this.bitmaps.iterator();
                while (iterator.hasNext()) {
                    gridLayView.addImage((Bitmap) iterator.next());
                }
                gridLayView.postInvalidate();
            }
        }
        // This runs on every call, whether or not the grid was filled.
        this.activity.targets.remove(this);
    }

    // Picasso target side (GridCollegeTask): a loaded bitmap is collected
    public final void onBitmapLoaded(Bitmap bitmap) {
        addBitmap(bitmap);
    }
}
