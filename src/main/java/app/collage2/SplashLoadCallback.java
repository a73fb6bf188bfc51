/*
 * Retrofit callback for the splash screen's app-list request. A 200 response is stored on the
 * application and copied into the shared ad list, skipping entries whose link contains this app's
 * package name. It also sets the static ad configuration on InterstitialManager. When the
 * mediation source is google and ads are not yet enabled, it starts the mobile ads SDK and loads
 * an interstitial. The 200 path then posts a LaunchRunnable on the main looper after a delay,
 * while failures and non-200 codes go to onLoadFailed.
 */
package app.collage2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adclient.FlagRegistry;
import ads.interstitial.InterstitialLoadCallback;
import ads.interstitial.InterstitialManager;
import com.ds.photoeditor.photocollage.OnlineData.ModelData.AppsResponse;
import com.ds.photoeditor.photocollage.PhotoApp;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.qe;

import model.PhotoItem;

import java.util.ArrayList;

public final class SplashLoadCallback implements retrofit2.Callback {

    public final SplashScreenActivity activity;

    public SplashLoadCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        // Network or conversion errors land here and share the same fallback as a non-200
        // response.
        activity.onLoadFailed();
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // Only exactly 200 counts as success; other 2xx codes such as 204 also go to onLoadFailed.
        if (response.code() == 200) {
            PhotoApp.getInstance().appsResponse = (AppsResponse) response.body();
            // Clearing first keeps a repeated response, e.g. after a retry, from duplicating
            // entries.
            SplashScreenActivity.adList.clear();
            for (int i = 0; i < ((AppsResponse) response.body()).data.size(); i++) {
                AppsResponse.App app = ((AppsResponse) response.body()).data.get(i);
                PhotoItem photoItem = new PhotoItem();
                photoItem.name = app.name;
                photoItem.icon = app.icon;
                photoItem.banner = app.banner;
                photoItem.link = app.link;

                // Entries that point at this app's own package are left out of the list.
                if (!photoItem.link.contains(activity.getPackageName()))
                    SplashScreenActivity.adList.add(photoItem);

            }

            // mediationSource must be non-null here since equalsIgnoreCase is called on it next;
            // the same holds for splashAdFlag further down.
            InterstitialManager.mediationSource = PhotoApp.getInstance().appsResponse.adname;
            InterstitialManager.homeNativeAdFlag = PhotoApp.getInstance().appsResponse.isfirst;
            InterstitialManager.splashAdFlag = PhotoApp.getInstance().appsResponse.isstart;
            if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
                InterstitialManager.appOpenAdUnitId = PhotoApp.getInstance().appsResponse.appopen;
                InterstitialManager.bannerAdUnitId = PhotoApp.getInstance().appsResponse.banner;
                InterstitialManager.nativeAdUnitId = PhotoApp.getInstance().appsResponse.native_;
                InterstitialManager.interstitialAdUnitId = PhotoApp.getInstance().appsResponse.interstitial;
                // The static enabled flag guards the SDK start and interstitial load so they run
                // once per process; it is set only after both have been issued.
                if (!InterstitialManager.enabled) {
                    // Ads SDK initialization: only the first caller starts it, later ones just queue their listener
                    AdsInitListener initListener = new AdsInitListener();
                    l2.y0_2 mobileAds = l2.y0_2.e();
                    boolean startInit = false;
                    synchronized (mobileAds.a) {
                        if (mobileAds.b) {
                            ((ArrayList) mobileAds.e).add(initListener);
                        } else if (!mobileAds.c) {
                            mobileAds.b = true;
                            ((ArrayList) mobileAds.e).add(initListener);
                            startInit = true;
                        } else {
                            mobileAds.c();
                        }
                    }
                    // Only the thread that took the starting branch above proceeds, and its work
                    // runs under a second lock rather than the first one.
                    if (startInit) {
                        // activity is a final field set in the constructor, so this check fails
                        // only if the callback was built with null.
                        if (activity == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        synchronized (mobileAds.d) {
                            try {
                                mobileAds.p(activity);
                                ((l2.Z_2) mobileAds.f).o2(new Ym(mobileAds, 1));
                                ((l2.Z_2) mobileAds.f).Y0(new mb());
                            } catch (RemoteException e) {
                                qe.h(5);
                            }
                            g8.b(activity);
                            // Flag checks choose whether initialization is handed to an executor,
                            // as the log text says for the first path, or runs on the calling
                            // thread.
                            if ((Boolean) B8.a.t() && (Boolean) FlagRegistry.instance.flags.getValue(g8.Y7)) {
                                qe.b("Initializing on bg thread");
                                je.a.execute(new l2.w0_2(mobileAds, activity, initListener, 0));
                            } else if ((Boolean) B8.b.t() && (Boolean) FlagRegistry.instance.flags.getValue(g8.Y7)) {
                                je.b.execute(new l2.w0_2(mobileAds, activity, initListener, 1));
                            } else {
                                qe.b("Initializing on calling thread");
                                mobileAds.o(activity);
                            }
                        }
                    }
                    InterstitialManager manager = InterstitialManager.getInstance();
                    // The interstitial load starts right after the SDK start is requested, without
                    // waiting for the init listener.
                    InterstitialAd.load(activity, InterstitialManager.interstitialAdUnitId,
                            new AdRequest(new MultiCallbackAdapter(15)), new InterstitialLoadCallback(manager));
                    InterstitialManager.enabled = true;
                }
            }

            // A splashAdFlag of "true", case ignored, waits 3500 ms before launching. Any other
            // value waits 1500 ms.
            if (InterstitialManager.splashAdFlag.equalsIgnoreCase("true")) {
                // A handler on the main looper makes LaunchRunnable run on the UI thread; the 0 or
                // 1 argument is the only other difference between the two paths.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new LaunchRunnable(this, 0), 3500);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new LaunchRunnable(this, 1), 1500);
            }
        } else {
            activity.onLoadFailed();
        }
    }
}
