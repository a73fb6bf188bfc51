/*
 * Stores the outcome of an interstitial load in InterstitialManager.ad: the loaded ad on success,
 * or null on failure, which makes later show() calls go straight to their callback.
 */
package ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback
extends InterstitialAdLoadCallback {
    public final InterstitialManager owner;

    public InterstitialLoadCallback(InterstitialManager interstitialManager) {
        this.owner = interstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.owner.ad = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.ad = interstitialAd;
    }
}
