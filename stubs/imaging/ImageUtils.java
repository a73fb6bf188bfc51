// Stand-in for Picasso's Utils (same key builder as imageloader.Utils).
package imaging;

public final class ImageUtils {
    public static final StringBuilder BUILDER = imageloader.Utils.MAIN_THREAD_KEY_BUILDER;
}
