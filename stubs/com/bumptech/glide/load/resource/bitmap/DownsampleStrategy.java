// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    /**
     * Null here, unlike Glide's option.
     */
    public static Option OPTION;

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
