/*
 * Reacts to Google Mobile Ads banner events in one of two ways, chosen by kind. Kinds 0 and 1
 * toggle three views: a loaded ad shows the container and hides the placeholder and loading text.
 * A failed load notifies the shared ExifBitmapHelper.bannerCallback, hides the text and shows the
 * placeholder. Kind 2 stores the remote ad's adapter response in the AdHolder's result sink on
 * load or failure, then forwards each event to the delegate listener while holding lock. Kinds 0
 * and 1 ignore close, click, impression and open events.
 */
package ads.interstitial;

import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.qe;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import adclient.AdHolder;
import adclient.AdapterResponse;
import adclient.RemoteAd;

import result.ResultSink;

import utils.ExifBitmapHelper;

public final class AdViewListener
extends AdListener {
    // kinds 0 and 1: the loading text; kind 2: the AdHolder
    public final Object target;
    // kinds 0 and 1: the placeholder layout; kind 2: the forwarded listener
    public Object delegate;
    /**
     * Values other than 0 and 1 reach the default branches of onAdFailedToLoad and onAdLoaded,
     * which cast target to AdHolder, so the view constructor should only receive 0 or 1.
     */
    public final int kind;
    // kinds 0 and 1: the ad container; kind 2: the monitor guarding the delegate
    public final Object lock;

    /**
     * Puts the container into lock, the placeholder into delegate and the text into target, so the
     * view branches get them back by casting.
     */
    public AdViewListener(FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, int kind) {
        this.kind = kind;
        this.lock = frameLayout;
        this.delegate = linearLayout;
        this.target = textView;
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 2:
                // Reading delegate and calling it inside one block synchronized on lock stops code
                // that swaps delegate under the same monitor from changing it mid-call. A null
                // delegate makes the event do nothing.
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) this.delegate;
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0: {
                // A failed banner load notifies the static bannerCallback first, when one is set,
                // before any view changes.
                ShowCallback showCallback = ExifBitmapHelper.bannerCallback;
                if (showCallback != null) {
                    showCallback.onShown();
                }
                // Hides the loading text (GONE) and reveals the placeholder (VISIBLE). Any
                // exception, such as a failed cast from a wrong view type, is printed, and the
                // method still returns normally.
                try {
                    ((TextView) this.target).setVisibility(8);
                    ((LinearLayout) this.delegate).setVisibility(0);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Kind 1 repeats kind 0 exactly.
            case 1: {
                ShowCallback showCallback = ExifBitmapHelper.bannerCallback;
                if (showCallback != null) {
                    showCallback.onShown();
                }
                try {
                    ((TextView) this.target).setVisibility(8);
                    ((LinearLayout) this.delegate).setVisibility(0);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                // The holder's mediationSource must be non-null, since setResult is called on it
                // unconditionally.
                AdHolder adHolder = (AdHolder) this.target;
                ResultSink resultSink = adHolder.mediationSource;
                RemoteAd remoteAd = adHolder.remoteAd;
                // Stays null when the holder has no remoteAd or when fetch throws RemoteException,
                // and that null is still passed to setResult.
                AdapterResponse adapterResponse = null;
                if (remoteAd != null) {
                    try {
                        adapterResponse = remoteAd.fetch();
                    } catch (RemoteException remoteException) {
                        qe.g("#007 Could not call remote method.", remoteException);
                    }
                }
                // The result is recorded before the delegate hears of the failure, so a delegate
                // reading the sink sees this response.
                resultSink.setResult(adapterResponse);
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) this.delegate;
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(adError);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 2:
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) this.delegate;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            // Ad loaded: the container becomes visible, and the placeholder and text are hidden.
            case 0:
                try {
                    ((FrameLayout) this.lock).setVisibility(0);
                    ((LinearLayout) this.delegate).setVisibility(8);
                    ((TextView) this.target).setVisibility(8);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            // Same view changes as kind 0.
            case 1:
                try {
                    ((FrameLayout) this.lock).setVisibility(0);
                    ((LinearLayout) this.delegate).setVisibility(8);
                    ((TextView) this.target).setVisibility(8);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            default: {
                // Kind 2 stores the adapter response on load as well as on failure.
                AdHolder adHolder = (AdHolder) this.target;
                ResultSink resultSink = adHolder.mediationSource;
                RemoteAd remoteAd = adHolder.remoteAd;
                AdapterResponse adapterResponse = null;
                if (remoteAd != null) {
                    try {
                        adapterResponse = remoteAd.fetch();
                    } catch (RemoteException remoteException) {
                        qe.g("#007 Could not call remote method.", remoteException);
                    }
                }
                resultSink.setResult(adapterResponse);
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) this.delegate;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 2:
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) this.delegate;
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 2:
                synchronized (this.lock) {
                    AdListener adListener = (AdListener) this.delegate;
                    if (adListener != null) {
                        adListener.onAdOpened();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 2 constructor: delegate starts null, so events are dropped until it is assigned, and
     * lock is a private monitor object rather than a view.
     */
    public AdViewListener(AdHolder adHolder) {
        this.kind = 2;
        this.target = adHolder;
        this.lock = new Object();
    }
}
