/*
 * Shows a saved image, read from the path in the launching intent, and handles taps on the
 * preview, back, home and share buttons in onClick. onCreate must run first because it sets
 * imagePath and imageFile, and the preview dialog and every share branch read them. The image is
 * shared as a content URI from the app's FileProvider authority in one of three ways: to one
 * package through shareToApp, through a system chooser, or as ACTION_ATTACH_DATA.
 * InterstitialManager.mediationSource decides what the ad area shows, and the custom branch takes
 * its entry from the static list held by SplashScreenActivity.
 */
package com.ds.photoeditor.photocollage.UI;

import app.collage2.BaseActivity;
import app.collage2.OpenUriClickListener;
import app.collage2.ClickForwardListener;

import ads.interstitial.ImageExtensionList;
import ads.interstitial.InterstitialManager;

import app.collage.TaskRunnable;

import model.PhotoItem;

import utils.ScreenUtil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import c3.h_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Shows the saved image and the ways to share it.
 */
public class SaveShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Comes from the "path" intent extra and is also shown as title text, both on the screen and
     * in the preview dialog.
     */
    public String imagePath;
    /**
     * Built from imagePath in onCreate and used by Glide for display and by FileProvider for every
     * share.
     */
    public File imageFile;
    public FrameLayout adContainer, bannerContainer;
    public TextView adLabel;
    public LinearLayout customAdLayout;
    public ImageView adImageOne, adImageTwo;
    public TextView adTitle;

    // -------------------Custom Ads----------------------//

    public final void showRandomAd() {
        // Uses one random index for the icon, the banner, the title and the install button's
        // listener, so all four show the same entry. For example, a list of 3 gives nextInt(3),
        // which is 0, 1 or 2. When the list is empty, the whole custom block is hidden instead.
        ArrayList<PhotoItem> adList = SplashScreenActivity.adList;
        if (!adList.isEmpty()) {
            Random random = new Random();
            int pos = random.nextInt(adList.size());
            Glide.getRetriever(this).get(this).load(adList.get(pos).icon).into(adImageOne);
            Glide.getRetriever(this).get(this).load(adList.get(pos).banner).into(adImageTwo);
            adTitle.setText(adList.get(pos).name);
            TextView installButton = findViewById(2131362200);
            installButton.setOnClickListener(new OpenUriClickListener(this, pos));
        } else {
            customAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checks that the target package is installed by asking PackageManager for its info. If that
     * throws NameNotFoundException, it shows a toast and returns before any URI is built.
     * Otherwise it sends ACTION_SEND with the image as EXTRA_STREAM, limited by setPackage to that
     * one app.
     */
    public final void shareToApp(String packageStr) {
        try {
            getPackageManager().getPackageInfo(packageStr, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(SaveShareActivity.this, "Can't find this App, please download and try it again",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match the app's declared FileProvider, or getUriForFile throws. The
        // read-permission flag lets the receiving app open the content URI.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.ds.photoeditor.photocollage.provider", imageFile);
        if (uri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the content resolver for the provider URI and is not fixed
            // in code.
            intent.setDataAndType(uri, getContentResolver().getType(uri));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setPackage(packageStr);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Every case matches a raw view id. Ids that are not listed fall through and nothing
        // happens.
        if (view == null) return;
        switch (view.getId()) {
        	case  2131361944 : {
                super.onBackPressed();
       	 		break;
        	}
            
            case 2131362359 :{
                // Image preview dialog
                TypedValue typedValue = new TypedValue();
                int theme = 0;
                // The dialog theme comes from a theme attribute when the current theme defines it,
                // and from a fixed style id otherwise.
                if (getTheme().resolveAttribute(2130968696, typedValue, true)) {
                    theme = typedValue.resourceId;
                } else {
                    theme = 2131952039;
                }

                BottomSheetDialog dialog = new BottomSheetDialog(this, theme);

                // -----------------------------

                dialog.l = true;
                dialog.m = true;
                dialog.q = new h_2(dialog);


                dialog.a().f(1);

                dialog.p = (dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130968975}).getBoolean(0, false));
                dialog.p = (dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130968975}).getBoolean(0, false));
                // The preview shows the full image, loaded by Glide with the application context,
                // and imagePath as its title.
                dialog.setContentView(2131558442);
                ImageView imageView = (ImageView) dialog.findViewById(2131362170);
                Context context;
                context=getApplicationContext();
                Glide
                        .with(context)
                        .as(Drawable.class)
                        .loadGeneric(imageFile)
                        .into(imageView);

                TextView title = (TextView) dialog.findViewById(2131362350);
                title.setText(imagePath);
                title.setSelected(true);
                dialog.show();

                break;
            }

            case 2131361948 :{
                ImageExtensionList imageExtensions = InterstitialManager.imageExtensions;
                // Shares directly to a fixed package name. If that app is not installed,
                // shareToApp only shows a toast.
                shareToApp("com.facebook.katana");

                break;
            }

            case 2131361949 :{
                // Package names for these targets are read from InterstitialManager fields.
                shareToApp(InterstitialManager.instagramPackage);
                break;
            }

            case 2131361950 : {
                // Sends the same ACTION_SEND as shareToApp but without setPackage or an install
                // check, so the chooser offers every app that accepts the type.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.ds.photoeditor.photocollage.provider", imageFile);

                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, getContentResolver().getType(uri));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intent, "Choose an app"));
                }
                break;
            }

            case 2131361952 : {
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.ds.photoeditor.photocollage.provider", imageFile);
                if (uri != null) {
                    // ACTION_ATTACH_DATA asks another app to use the image for something of its
                    // own, picked through a "Use as" chooser. setFlags replaces all flags, and
                    // none were set before it.
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(uri, getContentResolver().getType(uri));
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Use as"));
                }
                break;
            }

            case 2131361953 : {
                shareToApp(InterstitialManager.whatsappPackage);
                break;
            }

            case 2131361955 : {
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity on the back stack come
                // forward and finishes the activities above it, including this one, rather than
                // stacking a new copy.
                Intent gohome = new Intent(this, com.ds.photoeditor.photocollage.UI.MainActivity.class);
                gohome.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gohome);
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(2131558434);
        // Expects the launching intent to carry extras with a "path" string. Without extras,
        // getString is called on null and onCreate throws.
        Bundle extras = getIntent().getExtras();
        imagePath = extras.getString("path");
        imageFile = new File(imagePath);
        adLabel = findViewById(2131362042);
        adContainer = findViewById(2131362040);
        bannerContainer = findViewById(2131361868);
        customAdLayout = findViewById(2131362041);
        adImageOne = findViewById(2131362152);
        adImageTwo = findViewById(2131362151);
        adTitle = findViewById(2131362153);
        TextView installButton = findViewById(2131362200);
        // "google" posts TaskRunnable code 19 onto bannerContainer, so it runs after that view is
        // attached. "custom" hides the label and fills the custom layout through showRandomAd, and
        // any exception there is only printed. Any other value hides adContainer.
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            bannerContainer.post(new TaskRunnable(this, 19));
        } else if (InterstitialManager.mediationSource.equalsIgnoreCase("custom")) {
            try {
                adLabel.setVisibility(View.GONE);
                customAdLayout.setVisibility(View.VISIBLE);
                showRandomAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // setup image view
        ImageView savedImage = findViewById(2131362359);

        Context context;
        context=getApplicationContext();
        // Glide is bound to the application context, so this load is not tied to the activity's
        // lifecycle.
        Glide
                .with(context)
                .as(Drawable.class)
                .loadGeneric(imageFile)
                .into(savedImage);

        // The ids registered here match the cases in onClick. A new button needs both a
        // registration here and a case there.
        savedImage.setOnClickListener(new ClickForwardListener(this));

        findViewById(2131361944).setOnClickListener(new ClickForwardListener(this));

        // on click to main menu
        findViewById(2131361955).setOnClickListener(new ClickForwardListener(this));

        findViewById(2131361952).setOnClickListener(new ClickForwardListener(this));

        findViewById(2131361950).setOnClickListener(new ClickForwardListener(this));

        findViewById(2131361949).setOnClickListener(new ClickForwardListener(this));

        findViewById(2131361948).setOnClickListener(new ClickForwardListener(this));

        findViewById(2131361953).setOnClickListener(new ClickForwardListener(this));

        ((TextView) findViewById(2131362347)).setText(imagePath);
        ((TextView) findViewById(2131362347)).setSelected(true);

        ScreenUtil.isTablet(getApplicationContext());


        SharedPreferences sharedPreferences = getSharedPreferences("PHOTO_EDITOR_PRO_2019", MODE_PRIVATE);
        boolean check_4k = sharedPreferences.getBoolean("is_rated_2", false);


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow finishes the activity, and all other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
