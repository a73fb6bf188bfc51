// Stand-in for Glide's partial-image listener in DefaultOnHeaderDecodedListener.
package app.image;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
