/*
 * Holds at most one app-open ad and shows it when the process comes to the foreground. The
 * constructor registers for two kinds of events. Activity callbacks track which activity the ad is
 * shown on. Process lifecycle events route ON_START to showAdIfAvailable. When no fresh ad is held
 * (none loaded, or loaded four or more hours ago), showing falls back to fetchAd. That load runs
 * asynchronously and stores the ad and its load time for a later start. The static isShowingAd
 * flag blocks a second show until the shown ad is dismissed, and dismissal also drops the ad.
 */
package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import app.collage2.MultiCallbackAdapter;

import V1.g_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ds.photoeditor.photocollage.PhotoApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.D6;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    PhotoApp popApplication;
    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Despite the name this is the activity passed to the constructor; it also serves as the
     * context for loading ads.
     */
    private final AppCompatActivity myApplication;
    /**
     * Wall-clock milliseconds when the held ad finished loading; it stays 0 until the first load
     * succeeds.
     */
    private long loadTime = 0;
    private Activity currentActivity;
    /**
     * Static, so it is shared by every AppOpenManager instance rather than kept per instance.
     */
    private static boolean isShowingAd = false;

    public AppOpenManager(AppCompatActivity myApplication) {
        this.myApplication = myApplication;
        // The cast throws ClassCastException if the application context is not a PhotoApp.
        this.popApplication = (PhotoApp) myApplication.getApplicationContext();
        // Activity callbacks keep currentActivity set on every version.
        myApplication.registerActivityLifecycleCallbacks(this);
        // Observes the process-wide lifecycle, so onStart fires when the app as a whole returns to
        // the foreground, not on each activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        MultiCallbackAdapter listener = new MultiCallbackAdapter(15);
        AdRequest adRequest = new AdRequest(listener);
        return adRequest;
    }



    /**
     * If a fresh ad is held and none is on screen, it is shown on currentActivity. Otherwise a
     * load starts, and that ad can appear only on a later call.
     */
    public void showAdIfAvailable() {
            if (!isShowingAd && isAdAvailable()) {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dropping the ad makes isAdAvailable false, so the next call
                                // loads a replacement.
                                appOpenAd = null;
                                isShowingAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Set only once the ad is actually on screen, and cleared again in
                                // onAdDismissedFullScreenContent.
                                isShowingAd = true;
                            }
                        };
                ((D6) appOpenAd).b.f = fullScreenContentCallback;
                    appOpenAd.show(currentActivity);

            } else {
                fetchAd();
            }


    }

    private void setAdDialog(){

    }


    /**
     * Example: loaded 3.5 h ago with numHours 4 gives 12,600,000 < 14,400,000, so true. At exactly
     * 4 h the strict comparison gives false. With loadTime still 0 the difference is the whole
     * epoch time, so false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void fetchAd() {
        // Skips loading while a fresh ad is held; an expired ad falls through and is replaced when
        // the new load completes.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // This timestamp starts the freshness window that isAdAvailable checks.
                        AppOpenManager.this.loadTime = (new Date()).getTime();

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };
        AdRequest request = getAdRequest();
        // The call returns at once; appOpenAd is filled only when onAdLoaded runs later.
        AppOpenAd.load(
                this.myApplication, g_2.f, request, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Reached through AppOpenManager_LifecycleAdapter each time the process lifecycle reaches
     * ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The most recently started or resumed activity becomes the target for show().
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the target on any activity's destroy, including one that is not the current
        // activity.
        currentActivity = null;
    }
}
