// Stand-in for org.wysaid.nativePort.CGENativeLibrary: no native engine; filtering returns a copy.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    public static LoadImageCallback loadImageCallback;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
    }

    /**
     * Ignores config and intensity: returns an unfiltered mutable copy.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bitmap, String config, float intensity) {
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bitmap, Object arg);
    }
}
