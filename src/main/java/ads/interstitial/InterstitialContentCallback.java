/*
 * Handles the end of an interstitial's full-screen display for InterstitialManager. In both
 * outcomes the manager's ad is cleared, and its pending LoadCallback is run once and then removed.
 * After a dismissal, a new interstitial load is also started, and its result reaches the manager
 * through InterstitialLoadCallback.
 */
package ads.interstitial;

import app.collage2.MultiCallbackAdapter;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialContentCallback
extends FullScreenContentCallback {
    public final Activity activity;
    public final InterstitialManager owner;

    public InterstitialContentCallback(InterstitialManager interstitialManager, Activity activity) {
        this.owner = interstitialManager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialManager interstitialManager = this.owner;
        String adUnitId = InterstitialManager.interstitialAdUnitId;
        // Builds a fresh AdRequest for the next interstitial, which loads with the same ad unit id
        // and the activity that showed this one.
        MultiCallbackAdapter requestBuilder = new MultiCallbackAdapter(15);
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(interstitialManager);
        InterstitialAd.load(this.activity, adUnitId, adRequest, interstitialLoadCallback);
        // Clearing ad means show() calls made before the new load finishes run their callback at
        // once instead of showing anything.
        interstitialManager.ad = null;
        LoadCallback loadCallback = interstitialManager.callback;
        if (loadCallback != null) {
            loadCallback.onLoaded();
            interstitialManager.callback = null;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialManager interstitialManager = this.owner;
        interstitialManager.ad = null;
        LoadCallback loadCallback = interstitialManager.callback;
        // No reload starts after a show failure, so the manager has no ad until another load fills
        // it.
        if (loadCallback != null) {
            loadCallback.onLoaded();
            interstitialManager.callback = null;
        }
    }
}
