// Stand-in for Glide HardwareConfigState.
package app.bitmap;

public final class ImageDecoderDefaults {
    public static ImageDecoderDefaults getInstance() {
        return null;
    }

    public boolean canUseHardware(int width, int height, boolean allowed, boolean exif) {
        return false;
    }
}
