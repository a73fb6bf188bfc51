/*
 * Reads screen shape from resources; a smallest width of at least 600 dp counts as a tablet.
 */
package utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen-size checks.
 */
public final class ScreenUtil {

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // A screen less than 1.8 times as tall as wide has no room for the gap above the photo.
    public static boolean isCompactLayout(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080 × 1920 gives 1920 < 1944, so the layout is compact; 1080 × 2340 is not.
        return metrics.heightPixels < metrics.widthPixels * 1.8f;
    }
}
