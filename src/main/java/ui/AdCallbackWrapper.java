/*
 * When the home screen's ad fails to load, shows the ad container and hides its shimmer
 * placeholder in the given activity.
 */
package ui;

import android.view.View;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Home's native-ad listener: a failed load shows the ad container without the shimmer.
 */
public final class AdCallbackWrapper extends AdListener {
    public final MainActivity activity;

    public AdCallbackWrapper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // A missing view makes findViewById return null, which throws here. The exception is
        // caught and printed, so a failed ad load never crashes the screen.
        try {
            activity.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shimmerFrameLayout0).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
