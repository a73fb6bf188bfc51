// Stand-in for com.bumptech.glide.load.resource.gif.GifDrawable.
package com.bumptech.glide.load.resource.gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {
    public GifState state;
    public boolean recycled;

    /**
     * Empty; Glide halts the animation.
     */
    public void stop() {
    }

    public static class GifState {
        public GifFrameLoader frameLoader;
    }
}
