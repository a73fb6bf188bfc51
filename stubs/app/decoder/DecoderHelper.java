// Stand-in for an R8 outline of ImageDecoder setters used by Glide.
package app.decoder;

import android.graphics.ImageDecoder;

public final class DecoderHelper {
    public static void setHardwareAllocator(ImageDecoder decoder) {
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
    }

    public static void setRgb565Config(ImageDecoder decoder) {
    }
}
