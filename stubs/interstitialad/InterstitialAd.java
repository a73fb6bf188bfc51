// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (renamed interstitialad.InterstitialAd).
package interstitialad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    // the load is accepted, nothing fills: the callback hears "failed to load"
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    // show
    public void setActivity(Activity activity) {
    }
}
