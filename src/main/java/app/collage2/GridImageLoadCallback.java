/*
 * Supplies images to CGENativeLibrary by decoding the named path from the activity's assets, and
 * recycles each bitmap once the library reports it loaded.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

// Nạp ảnh cho CGENativeLibrary từ assets.
public final class GridImageLoadCallback implements CGENativeLibrary.LoadImageCallback {

    public final GridCollegeActivity activity;
    public GridImageLoadCallback(GridCollegeActivity activity) { this.activity = activity; }

    @Override
    public final Bitmap loadImage(String str, Object obj) {
        try (InputStream in = activity.getAssets().open(str)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // An IOException, such as an asset path that does not exist, returns null instead of a
            // bitmap.
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bitmap, Object obj) {
        // The bitmap cannot be drawn after this call.
        bitmap.recycle();
    }
}
