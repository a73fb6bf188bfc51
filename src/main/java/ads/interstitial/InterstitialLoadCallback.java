package ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import interstitialad.AdLoadCallback;
import interstitialad.InterstitialAd;

/**
 * Stores the loaded ad on the manager, or clears it on failure, so show() either finds an ad or
 * runs the callback at once.
 */
public final class InterstitialLoadCallback
extends AdLoadCallback {
    public final InterstitialManager owner;

    public InterstitialLoadCallback(InterstitialManager interstitialManager) {
        this.owner = interstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.owner.ad = null;
    }

    @Override
    public final void onAdLoaded(Object object) {
        this.owner.ad = (InterstitialAd) object;
    }
}
