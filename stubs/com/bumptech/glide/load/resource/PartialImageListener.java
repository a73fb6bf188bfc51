// Stand-in for the partial-image listener of com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener (an anonymous class there).
package com.bumptech.glide.load.resource;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
