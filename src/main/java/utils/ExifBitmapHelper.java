/*
 * Three unrelated static helpers: converting dp to pixels, turning a bitmap upright from its EXIF
 * orientation code, and putting a banner ad into a screen's frame. loadAd attaches an
 * AdViewListener that switches between the banner and the screen's custom block. It calls the
 * given callback straight after the request is sent, not when the ad arrives. bannerCallback and
 * bannerView are static state shared across screens.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.interstitial.AdViewListener;
import ads.interstitial.InterstitialManager;
import ads.interstitial.ShowCallback;
import app.collage2.MultiCallbackAdapter;
import app.layout.WrappedDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Bitmap orientation, dp conversion and the screens' banner-ad loading.
 */
public final class ExifBitmapHelper {
    // told when a banner fails, so the screen shows its own block instead
    public static ShowCallback bannerCallback;
    public static AdView bannerView;

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 is exactly 22 px, and 5 dp gives
        // 13.75, which rounds to 14.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Applies an EXIF orientation (1-8). Orientation 1 or unknown returns the same bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        // Cases 2 and 4 mirror, 3 turns half way, 6 and 8 turn a quarter, and 5 and 7 turn then
        // mirror. postScale applies the mirror after the rotation.
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setScale(1.0f, -1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        // Filtering smooths the transformed pixels. Quarter turns swap width and height in the
        // result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Puts a banner into bannerFrame; a shown banner hides the custom block, a failed one shows it
     * (AdViewListener kind 0). The callback runs once the request is made.
     */
    public static void loadAd(Activity activity, FrameLayout adContainer, LinearLayout customAdLayout, FrameLayout bannerFrame, TextView adLabel, WrappedDelegate callback) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(InterstitialManager.bannerAdUnitId);
        // Clearing first keeps a single banner in the frame when loadAd runs again for the same
        // screen.
        bannerFrame.removeAllViews();
        bannerFrame.addView(banner);
        // The size and unit id must both be set before loadAd, which AdView requires.
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdViewListener(adContainer, customAdLayout, adLabel, 0));
        banner.loadAd(new AdRequest(new MultiCallbackAdapter(15)));
        // Runs synchronously right after the request starts, whatever the outcome of the load.
        callback.onLoaded();
    }
}
