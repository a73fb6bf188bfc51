/*
 * Supplies bitmaps to the CGE native library by decoding the named file from PicEditActivity's
 * assets, then recycles each bitmap once the library reports it has loaded it.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class AssetImageLoader implements CGENativeLibrary.LoadImageCallback {
    public final PicEditActivity activity;

    public AssetImageLoader(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String str, Object obj) {
        // Try-with-resources closes the asset stream; a missing or unreadable asset returns null
        // instead of throwing.
        try (InputStream in = activity.getAssets().open(str)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final void loadImageOK(Bitmap bitmap, Object obj) {
        // The bitmap is recycled as soon as the library signals success, so it must not be used
        // after this call.
        bitmap.recycle();
    }
}
