/*
 * Opens the asset through the AssetManager and decodes it with BitmapFactory; try-with-resources
 * closes the stream whether decoding succeeds or throws.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bitmaps from the app's assets (mask shapes).
 */
public final class BitmapUtils {
    public static BitmapUtils instance;
    public final int kind;

    public BitmapUtils(int kind) {
        this.kind = kind;
    }

    // null when the asset is missing or unreadable
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        try (InputStream input = context.getAssets().open(assetPath)) {
            // decodeStream also returns null when the bytes are not a decodable image, so callers
            // get null in that case too.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
