// Stand-in for com.google.android.gms.ads.AdListener (renamed admob.AdListener); onAdFailedToShow = failed to load.
package admob;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToShow(AdError adError) {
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
