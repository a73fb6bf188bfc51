// Stand-in for com.bumptech.glide.load.resource.gif.GifFrameLoader.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public class GifFrameLoader {
    public Bitmap firstFrame;
    public StandardGifDecoder decoder;
    public int extraBytes;
    public List callbacks;
    public BitmapPool bitmapPool;
    public boolean frameReady;
    public DelayTarget nextTarget, pendingTarget, lastTarget;
    public RequestManager requestManager;
    public boolean released;

    /**
     * Empty here; Glide's loader shows the delivered frame and schedules the next.
     */
    public void onFrameReady(DelayTarget delayed) {
    }

    public static class DelayTarget {
    }
}
