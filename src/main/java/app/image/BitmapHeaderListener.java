/*
 * Sets up a platform ImageDecoder once the image header is read, using Glide decode options
 * captured at construction. The listener chooses a hardware or software allocator and optionally
 * RGB_565, sets a target size from the requested size and the downsample strategy, and may set a
 * target color space.
 */
package app.image;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import app.decoder.DecoderHelper;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.PartialImageListener;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int height;
    public final boolean allowHardware;
    public final PreferredColorSpace colorSpace;
    public final DecodeFormat preferredConfig;
    public final DownsampleStrategy resizer;
    public final int width;
    public final HardwareConfigState decodeStrategy = HardwareConfigState.getInstance();

    public BitmapHeaderListener(int i, int i2, Options decodeOptions) {
        this.width = i;
        this.height = i2;
        this.preferredConfig = (DecodeFormat) decodeOptions.get(Downsampler.DECODE_FORMAT);
        this.resizer = (DownsampleStrategy) decodeOptions.get(DownsampleStrategy.OPTION);
        Option allowHardwareKey = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing allow-hardware option counts as false.
        this.allowHardware = decodeOptions.get(allowHardwareKey) != null && ((Boolean) decodeOptions.get(allowHardwareKey)).booleanValue();
        this.colorSpace = (PreferredColorSpace) decodeOptions.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Glide's HardwareConfigState decides from the requested size whether hardware bitmaps may
        // be used.
        if (this.decodeStrategy.isHardwareConfigAllowed(this.width, this.height, this.allowHardware, false)) {
            DecoderHelper.setHardwareAllocator(imageDecoder);
        } else {
            DecoderHelper.setSoftwareAllocator(imageDecoder);
        }
        if (this.preferredConfig == DecodeFormat.PREFER_RGB_565) {
            DecoderHelper.setRgb565Config(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        Size size = imageInfo.getSize();
        int width2 = this.width;
        // Integer.MIN_VALUE is Glide's marker for the original size, so that dimension is taken
        // from the source image before the strategy runs.
        if (width2 == Integer.MIN_VALUE) {
            width2 = size.getWidth();
        }
        int i = this.height;
        if (i == Integer.MIN_VALUE) {
            i = size.getHeight();
        }
        // One factor applies to both sides, which keeps the aspect ratio; for example, a 4000x3000
        // source with a factor of 0.25 gets a target of 1000x750.
        float scaleFactor = this.resizer.getScaleFactor(size.getWidth(), size.getHeight(), width2, i);
        int round = Math.round(((float) size.getWidth()) * scaleFactor);
        int round2 = Math.round(scaleFactor * ((float) size.getHeight()));
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(round, round2);
        PreferredColorSpace colorSpaceOption = this.colorSpace;
        // With no preferred color space option, the decoder's default is left unchanged.
        if (colorSpaceOption != null) {
            ColorSpace.Named named;
            // From API 28, Display P3 is used only when it is requested and the source color space
            // is wide-gamut, and sRGB is used otherwise; API 26 and 27 always get sRGB, and below
            // 26 the method returns without setting one.
            if (Build.VERSION.SDK_INT >= 28) {
                if (colorSpaceOption == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                    named = ColorSpace.Named.DISPLAY_P3;
                } else {
                    named = ColorSpace.Named.SRGB;
                }
            } else if (Build.VERSION.SDK_INT < 26) {
                return;
            } else {
                named = ColorSpace.Named.SRGB;
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(named));
        }
    }
}
