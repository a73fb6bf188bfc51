// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (renamed interstitialad.AdLoadCallback).
package interstitialad;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
