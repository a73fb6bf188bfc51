/*
 * Receives the bitmap for a tapped thumbnail from ImageThumbViewHolder's click handler.
 */
package app.tabs;

import android.graphics.Bitmap;

public interface ImageReadyCallback {
    void onBitmapReady(Bitmap thumbnail);
}
