// Stand-in for org.wysaid.nativePort.CGENativeLibrary (android-gpuimage-plus): the native filter
// engine is not rebuilt; filtering returns a copy of the input bitmap. No native library is loaded.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    public static LoadImageCallback loadImageCallback;
    public static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    public static Bitmap filterImage_MultipleEffects(Bitmap bitmap, String config, float intensity) {
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bitmap, Object arg);
    }
}
