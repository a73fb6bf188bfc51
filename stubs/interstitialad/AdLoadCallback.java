// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (renamed interstitialad.AdLoadCallback).
package interstitialad;

import admob.AdError;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(AdError adError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
