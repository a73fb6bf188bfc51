// Stand-in for Glide DownsampleStrategy.
package app.bitmap;

import app.load.DecodeOptionKey;

public abstract class ResizeOption {
    public static DecodeOptionKey RESIZE_OPTION_KEY;

    public abstract float getScaleFactor(int srcWidth, int srcHeight, int reqWidth, int reqHeight);
}
