/*
 * Holds one shared interstitial ad and the static settings that the ad code reads: ad unit ids,
 * string flags, package names and image file suffixes. show() displays the stored ad and attaches
 * an InterstitialContentCallback through the ad's remote interface, or runs the callback at once
 * when nothing is loaded. InterstitialLoadCallback fills ad, and the content callback clears it
 * after display and runs, then drops, the stored LoadCallback. deleteRecursively is a standalone
 * file helper.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.qe;

import java.io.File;

import adclient.FullScreenCallbackWrapper;
import adclient.RemoteAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialManager {
    public static boolean enabled;
    /**
     * Six suffixes: png, jpeg and jpg, each in lower and upper case.
     */
    public static final ImageExtensionList imageExtensions;
    public static InterstitialManager instance;
    public static final String instagramPackage = "com.instagram.android";
    public static String appOpenAdUnitId;
    public static String mediationSource;
    public static String interstitialAdUnitId;
    public static String bannerAdUnitId;
    public static String nativeAdUnitId;
    /**
     * Kept as strings rather than booleans; both flags start as "true".
     */
    public static String homeNativeAdFlag;
    public static final String whatsappPackage;
    public static String splashAdFlag;
    public InterstitialAd ad;
    public LoadCallback callback;

    static {
        ImageExtensionList imageExtensionList;
        imageExtensions = imageExtensionList = new ImageExtensionList();
        imageExtensionList.add(".PNG");
        imageExtensions.add(".JPEG");
        imageExtensions.add(".jpg");
        imageExtensions.add(".png");
        imageExtensions.add(".jpeg");
        imageExtensions.add(".JPG");
        whatsappPackage = "com.whatsapp";
        appOpenAdUnitId = "ca-app-pub-3940256099942544/3419835294";
        mediationSource = "google";
        enabled = false;
        homeNativeAdFlag = "true";
        splashAdFlag = "true";
        interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
        bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
        nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    }

    /**
     * Deletes children before the directory itself, because a non-empty directory cannot be
     * removed. A missing file is ignored, and a directory whose listing is null or empty is
     * deleted directly.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            File[] files;
            if (file.isDirectory() && (files = file.listFiles()) != null && files.length > 0) {
                for (File child : files) {
                    child.length();
                    InterstitialManager.deleteRecursively(child);
                }
            }
            file.length();
            file.delete();
        }
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static InterstitialManager getInstance() {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        return instance;
    }

    /**
     * Keeps loadCallback so the content callback can run it once the ad is dismissed or fails to
     * show.
     */
    public final void show(Activity activity, LoadCallback loadCallback) {
        this.callback = loadCallback;
        InterstitialAd interstitialAd = this.ad;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            InterstitialAd currentAd = this.ad;
            InterstitialContentCallback contentCallback = new InterstitialContentCallback(this, activity);
            Ea ea = (Ea) currentAd;
            try {
                RemoteAd remoteAd = ea.c;
                if (remoteAd != null) {
                    remoteAd.setFullScreenCallback(new FullScreenCallbackWrapper(contentCallback));
                }
            }
            catch (RemoteException remoteException) {
                qe.g("#007 Could not call remote method.", remoteException);
            }
        } else {
            // With no ad loaded the callback runs immediately, so loadCallback must be non-null in
            // this case.
            loadCallback.onLoaded();
            this.callback = null;
        }
    }
}
