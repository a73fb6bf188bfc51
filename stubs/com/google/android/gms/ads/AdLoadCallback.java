// Stand-in for com.google.android.gms.ads.AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
