// Stand-in for com.google.android.gms.ads.AdListener (renamed admob.AdListener); onAdFailedToShow = failed to load.
package admob;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToShow(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdShown() {
    }

    public void onAdImpression() {
    }

    public void onAdPaused() {
    }
}
