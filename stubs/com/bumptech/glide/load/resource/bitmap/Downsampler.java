// Stand-in for com.bumptech.glide.load.resource.bitmap.Downsampler (its option keys).
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Option;

public final class Downsampler {
    /**
     * Null, unlike Glide's keys.
     */
    public static Option DECODE_FORMAT, ALLOW_HARDWARE_CONFIG, PREFERRED_COLOR_SPACE;
}
