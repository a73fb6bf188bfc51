// Stand-in for com.google.android.gms.ads.AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
