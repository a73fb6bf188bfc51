package app.image;

import app.bitmap.DecodeOptionKeys;
import app.bitmap.ImageDecoderDefaults;
import app.bitmap.ResizeOption;
import app.decoder.DecoderHelper;
import app.load.ColorSpaceOption;
import app.load.DecodeOptionKey;
import app.load.DecodeOptions;
import app.load.PreferredConfig;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

/**
 * Configures an ImageDecoder from the decode options once the header, with source size and color
 * space, is known.
 */
public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int height;
    public final boolean allowHardware;
    public final ColorSpaceOption colorSpace;
    public final PreferredConfig preferredConfig;
    public final ResizeOption resizer;
    public final int width;
    public final ImageDecoderDefaults decodeStrategy = ImageDecoderDefaults.getInstance();

    public BitmapHeaderListener(int i, int i2, DecodeOptions decodeOptions) {
        this.width = i;
        this.height = i2;
        this.preferredConfig = (PreferredConfig) decodeOptions.get(DecodeOptionKeys.PREFERRED_CONFIG);
        this.resizer = (ResizeOption) decodeOptions.get(ResizeOption.RESIZE_OPTION_KEY);
        DecodeOptionKey allowHardwareKey = DecodeOptionKeys.ALLOW_HARDWARE;
        // A missing ALLOW_HARDWARE option counts as false, so hardware bitmaps are opt-in.
        this.allowHardware = decodeOptions.get(allowHardwareKey) != null && ((Boolean) decodeOptions.get(allowHardwareKey)).booleanValue();
        this.colorSpace = (ColorSpaceOption) decodeOptions.get(DecodeOptionKeys.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // The allocator is chosen from the requested width and height, not the source size.
        if (this.decodeStrategy.canUseHardware(this.width, this.height, this.allowHardware, false)) {
            DecoderHelper.setHardwareAllocator(imageDecoder);
        } else {
            DecoderHelper.setSoftwareAllocator(imageDecoder);
        }
        if (this.preferredConfig == PreferredConfig.PREFER_RGB_565) {
            DecoderHelper.setRgb565Config(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        Size size = imageInfo.getSize();
        int width2 = this.width;
        // Integer.MIN_VALUE for a requested dimension means the source dimension is used in its
        // place.
        if (width2 == Integer.MIN_VALUE) {
            width2 = size.getWidth();
        }
        int i = this.height;
        if (i == Integer.MIN_VALUE) {
            i = size.getHeight();
        }
        // The target size is the source size times one scale factor, rounded per axis. For
        // example, a 4000x3000 source at factor 0.25 decodes to 1000x750.
        float scaleFactor = this.resizer.getScaleFactor(size.getWidth(), size.getHeight(), width2, i);
        int round = Math.round(((float) size.getWidth()) * scaleFactor);
        int round2 = Math.round(scaleFactor * ((float) size.getHeight()));
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(round, round2);
        ColorSpaceOption colorSpaceOption = this.colorSpace;
        if (colorSpaceOption != null) {
            ColorSpace.Named named;
            // On API 28 and up, Display P3 is used only when it was requested and the source is
            // wide gamut. Otherwise sRGB is used.
            if (Build.VERSION.SDK_INT >= 28) {
                if (colorSpaceOption == ColorSpaceOption.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                    named = ColorSpace.Named.DISPLAY_P3;
                } else {
                    named = ColorSpace.Named.SRGB;
                }
            } else if (Build.VERSION.SDK_INT < 26) {
                // Below API 26 no target color space is set. Returning here skips only that step,
                // because it is the last one.
                return;
            } else {
                named = ColorSpace.Named.SRGB;
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(named));
        }
    }
}
