// Stand-in for Glide Downsampler (its option keys).
package app.bitmap;

import app.load.DecodeOptionKey;

public final class DecodeOptionKeys {
    public static DecodeOptionKey PREFERRED_CONFIG, ALLOW_HARDWARE, COLOR_SPACE;
}
