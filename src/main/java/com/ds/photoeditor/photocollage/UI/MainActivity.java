/*
 * Drives the app's start screen, which has the new, album, rate, share, more and article buttons.
 * It wires those buttons, sets up the ad area according to InterstitialManager.mediationSource,
 * and fills a banner pager from SplashScreenActivity.adList. Tapping a create button runs a Dexter
 * permission check for storage or media access. A successful result for request code 233 opens
 * PicEditActivity on the first returned path. onResume counts resumes made while online in shared
 * preferences, and the back key opens an exit dialog instead of leaving the screen.
 */
package com.ds.photoeditor.photocollage.UI;

import app.collage.TaskRunnable;

import androidx.core.content.ContextCompat;

import photos.PhotoHelper;

import ui.AdCallbackWrapper;
import app.collage2.AlbumClickListener;
import app.collage2.BaseActivity;
import ui.ClickListener;
import app.collage2.CollagePagerAdapter;
import app.collage2.DialogDismissListener;
import ui.ErrorCallbackListener;
import ui.ExitConfirmClickListener;
import ui.ExitDialogClickListener;
import app.collage2.MoreClickListener;
import app.collage2.MainActivityClickListener;
import app.collage2.PermissionsListener;
import ui.SettingsClickListener;
import ui.ShareLinkClickListener;

import ads.interstitial.InterstitialManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.OnlineData.ModelData.AppOpenManager;
import com.ds.photoeditor.photocollage.UltraViewPager.UltraViewPager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.Q9;
import com.google.android.gms.internal.ads.Xs;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.qe;
import com.karumi.dexter.Dexter;


import java.util.ArrayList;

import adclient.AdListenerWrapper;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.FallbackLoader;
import adclient.FallbackLoaderStub;
import adclient.FlagRegistry;
import adclient.LoaderBuilder;
import adclient.LoaderBuilderTask;
import adclient.RequestBuilderData;
import adclient.RequestConverter;
import adclient.RequestData;

public class MainActivity extends BaseActivity {
    /**
     * Static, so it outlives this activity instance: AppOpenManager is built at most once per
     * process, even when onCreate runs again after a recreate.
     */
    public static boolean appOpenShown;
    /**
     * Default set for older platforms. onCreate always replaces it with the set that matches the
     * running SDK before any permission check uses it.
     */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public PhotoHelper photoHelper;
    public final ClickListener clickListener = new ClickListener(this);

    /**
     * Tries the http store page first and falls back to the market: URI only when no activity
     * handles that intent, so the second startActivity runs only after ActivityNotFoundException.
     * Both URLs end in this app's package name.
     */
    public static void openPlayStore(MainActivity mainActivity) {
        String packageName = mainActivity.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        try {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mainActivity.startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is RESULT_OK. Any other result goes to super; an OK result for request 233 (the
        // single-image picker) opens the editor on the picked photo, other OK results are dropped.
        if (i2 != -1) {
            super.onActivityResult(i, i2, intent);
        } else if (i == 233) {
            if (this.photoHelper == null) {
                // onCreate already creates photoHelper, so this only covers the case where the
                // field is null when the result arrives.
                this.photoHelper = new PhotoHelper(this, 4);
            }
            // Handler() binds to the calling thread's looper, so the task runs after this callback
            // returns, not inline.
            new Handler().post(new TaskRunnable(this, 16));
            Intent intent2 = new Intent(getApplicationContext(), PicEditActivity.class);
            // Only element 0 of the returned list is used, so the picker must return at least one
            // path. The same string is stored on photoHelper and passed on as a single-string
            // extra.
            intent2.putExtra("SELECTED_PHOTOS", this.photoHelper.selectedPhotos = intent.getStringArrayListExtra("SELECTED_PHOTOS").get(0));
            startActivity(intent2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setFullScreen();
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.background));

        setContentView(R.layout.activity_main);
        // From API 33 on, READ_MEDIA_IMAGES takes the place of the broad storage permissions, so
        // the array holds one entry there and two entries below it.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            this.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        // Set up the main buttons
        findViewById(R.id.btn_new).setOnClickListener(clickListener);
        findViewById(R.id.btn_new_manual).setOnClickListener(clickListener);
        // btn_album gets another listener later in this method. setOnClickListener keeps only the
        // last one, so AlbumClickListener is the one that runs.
        findViewById(R.id.btn_album).setOnClickListener(clickListener);

        // Ad setup logic
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            if (!appOpenShown) {
                new AppOpenManager(this);
                appOpenShown = true;
            }
            // A native ad is requested only when homeNativeAdFlag equals "true", ignoring case.
            // Otherwise the ad container is only made visible.
            if (InterstitialManager.homeNativeAdFlag.equalsIgnoreCase("true")) {
                String adUnitId = InterstitialManager.nativeAdUnitId;
                ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
                mb obj = new mb();
                // run(this, false) returns an Object that is cast to LoaderBuilder. The native-ad
                // callback and the ad listener are then attached to it before build.
                LoaderBuilder loaderBuilder = (LoaderBuilder) new LoaderBuilderTask(clientFactory, this, adUnitId, obj).run(this, false);
                try {
                    // Each attach step catches its own RemoteException, so a failure here still
                    // lets the listener be attached and the loader be built.
                    loaderBuilder.forNativeAd(new Q9(new ErrorCallbackListener(this, 0), 1));
                } catch (RemoteException e) {
                    qe.h(5);
                }
                try {
                    loaderBuilder.withAdListener(new AdListenerWrapper(new AdCallbackWrapper(this)));
                } catch (RemoteException e2) {
                    qe.h(5);
                }
                AdLoader adLoader;
                try {
                    // If build fails, AdLoader wraps a FallbackLoader instead, so adLoader is
                    // never null for the load below.
                    adLoader = new AdLoader(this, loaderBuilder.build());
                } catch (RemoteException e3) {
                    qe.d();
                    adLoader = new AdLoader(this, new FallbackLoader(new FallbackLoaderStub()));
                }
                RequestBuilderData requestBuilder = new RequestBuilderData();
                requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
                RequestData adRequest = new RequestData(requestBuilder);
                Context context = adLoader.context;
                // g8.b runs with the loader's context before the flag checks that follow read
                // their values.
                g8.b(context);
                // Only when both flags are true is the load handed to je.b.execute as an Xs task.
                // Otherwise loadAd runs here on the calling thread, and a RemoteException is
                // logged and dropped.
                if (((Boolean) B8.c.t()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.getValue(g8.Z7)).booleanValue()) {
                    je.b.execute(new Xs(12, adLoader, adRequest));
                } else {
                    try {
                        adLoader.loader.loadAd(RequestConverter.convert(context, adRequest));
                    } catch (RemoteException e4) {
                        qe.d();
                    }
                }
            } else {
                try {
                    // 0 is View.VISIBLE and 8 is View.GONE: the container is shown and its shimmer
                    // placeholder hidden, with no native request made in this branch.
                    findViewById(R.id.native_ad_container).setVisibility(0);
                    findViewById(R.id.shimmerFrameLayout0).setVisibility(8);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
        } else if (InterstitialManager.mediationSource.equalsIgnoreCase("custom")) {
            // Same visibility swap as the google branch without a native request, here without a
            // try.
            findViewById(R.id.native_ad_container).setVisibility(0);
            findViewById(R.id.shimmerFrameLayout0).setVisibility(8);
        } else {
            try {
                ImageView imageView = (ImageView) findViewById(R.id.placeholder_imageview);
                // Glide is asked for a GifDrawable with GIF decoding applied, then the raw
                // shimmder resource is loaded into placeholder_imageview. Any exception in this
                // chain or in the visibility changes is only printed.
                RequestBuilder requestBuilder = Glide.getRetriever(this).get(this).as(GifDrawable.class).apply(RequestManager.DECODE_TYPE_GIF);
                requestBuilder.applyResourceThemeAndSignature(requestBuilder.loadGeneric(R.raw.shimmder)).into(imageView);
                findViewById(R.id.native_ad_container).setVisibility(0);
                findViewById(R.id.shimmerFrameLayout0).setVisibility(8);
                findViewById(R.id.layer).setVisibility(8);
                findViewById(R.id.img_show).setVisibility(0);
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        }

        // Replaces any helper created earlier; 4 is the same argument onActivityResult passes.
        this.photoHelper = new PhotoHelper(this, 4);
        findViewById(R.id.btn_album).setOnClickListener(new AlbumClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new MainActivityClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new MoreClickListener(this));
        findViewById(R.id.btn_share_article).setOnClickListener(new ShareLinkClickListener(this));

        // Static list filled by SplashScreenActivity. When it has items, the pager cycles through
        // them in an endless loop with auto-scroll set to 2000, and the return skips the fallback
        // below.
        ArrayList arrayList = SplashScreenActivity.adList;
        if (!arrayList.isEmpty()) {
            UltraViewPager ultraViewPager = (UltraViewPager) findViewById(R.id.ultra_viewpager);
            ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            CollagePagerAdapter collagePagerAdapter = new CollagePagerAdapter();
            collagePagerAdapter.source = arrayList;
            ultraViewPager.setAdapter(collagePagerAdapter);
            ultraViewPager.setInfiniteLoop(true);
            ultraViewPager.setAutoScroll(2000);
            return;
        }
        // Empty list: the static img_show view is shown and layer is hidden instead of the pager.
        findViewById(R.id.img_show).setVisibility(0);
        findViewById(R.id.layer).setVisibility(8);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Counting happens only with an active, connected network; offline resumes leave the
        // counter unchanged.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (!getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("is_rated_2", false)) {
                int i = getApplicationContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getInt("counter", 1);
            }
            Context context = getApplicationContext();
            SharedPreferences.Editor edit = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
            // Reads the current value with default 1 and writes it plus one, so the first online
            // resume stores 2 and the next stores 3. apply() writes asynchronously.
            edit.putInt("counter", context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getInt("counter", 1) + 1);
            edit.apply();
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the activity directly; leaving
        // goes through the dialog's buttons.
        Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        // ColorDrawable(0) makes the window background fully transparent behind the layout.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.exit_dialog);
        dialog.show();

        // Listeners are attached after show(); the views already exist once setContentView has
        // run. The exit, cancel and rate listeners each receive the dialog.
        dialog.findViewById(R.id.exit).setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new ExitConfirmClickListener(this, dialog));
    }

    /**
     * Handles only btn_new_manual and btn_new; any other view id does nothing. Both run the same
     * Dexter check on this.permissions and differ only in the mode number given to
     * PermissionsListener (0 or 1) and ErrorCallbackListener (1 or 2). onSameThread makes Dexter
     * deliver its results on the calling thread.
     */
    public void onItemClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_new_manual) {
            Dexter.withContext(this).withPermissions(this.permissions).withListener(new PermissionsListener(this, 0))
                    .withErrorListener(new ErrorCallbackListener(this, 1))
                    .onSameThread()
                    .check();
        } else if (id == R.id.btn_new) {
            Dexter.withContext(this).withPermissions(this.permissions).withListener(new PermissionsListener(this, 1))
                    .withErrorListener(new ErrorCallbackListener(this, 2))
                    .onSameThread()
                    .check();
        }
    }
}
