/*
 * Lets the user pick a set of images from device folders, then hands them to a collage or edit
 * screen. onCreate reads the mode and the min and max limits from the launching Intent, sets up
 * the banner area and sizes the strip of picked thumbnails, then starts a background task.
 * Choosing a folder rebinds the grid to the shared folderImages list and starts a scan of that
 * folder's path. Taps on the grid add items to selectedImages and to the strip, taps on the strip
 * remove them, and the done button checks the minimum before starting the next activity.
 */
package com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity;

import app.layout.SortComparator;

import cache.CacheInterface;

import task.AdClickListener;
import app.task.BackgroundTask;
import task.CloseClickListener;
import app.task.FolderScanTask;

import adapter.FolderListAdapter;
import adapter.ImageAdapter;
import adapter.ImageClickListener;

import listener.FolderCallback;
import listener.ImageCallback;

import ads.interstitial.InterstitialManager;

import app.collage.TaskRunnable;

import model.ImageItem;
import model.PhotoItem;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import androidx.appcompat.widget.ListPopupWindow;

public class PickGridImageActivity extends app.collage2.BaseActivity implements View.OnClickListener, FolderCallback, ImageCallback {
    /**
     * Static, so it is shared across instances; onCreate sets it from the "Activity" extra and
     * onClick reads it to choose the next screen.
     */
    public static String pickerMode;
    public ImageAdapter imageAdapter;
    public ListPopupWindow folderDialog;
    public TextView folderNameText;
    public GridView imageGrid;
    public HorizontalScrollView selectedScroll;
    public LinearLayout selectedContainer;
    public TextView selectedCountText;
    public FolderListAdapter folderListAdapter;
    public LinearLayout customAdBar;
    public FrameLayout googleBannerFrame;
    public TextView adHintText;
    public FrameLayout bannerFrame;
    public ImageView adImage;
    public TextView adTitle;
    /**
     * Defaults only; onCreate replaces both limits when the launching Intent carries extras for
     * the collage or edit mode.
     */
    public int maxImages = 30;
    public int minImages = 2;
    public final ArrayList folders = new ArrayList();
    public final ArrayList folderImages = new ArrayList();
    /**
     * Picked ImageItems in tap order; onClick reads their paths in this order, so the strip order
     * is the order handed on.
     */
    public final ArrayList selectedImages = new ArrayList();
    public final ArrayList pendingImages = new ArrayList();
    /**
     * Set once in onCreate and used both as the strip height and as the side of each square
     * thumbnail.
     */
    public int scrollHeight;

    public static boolean isImageFile(File file) {
        if (!file.isFile()) {
            return true;
        }
        String name = file.getName();
        // Hidden names and zero-length files are rejected before the extension check. Otherwise
        // the name must end with one of InterstitialManager.imageExtensions, matched
        // case-sensitively by endsWith.
        if (name.startsWith(".") || file.length() == 0) {
            return false;
        }
        for (int i = 0; i < InterstitialManager.imageExtensions.size(); i++) {
            if (name.endsWith(InterstitialManager.imageExtensions.get(i))) {
                return true;
            }
        }
        return false;
    }

    public final void showCustomAd() {
        ArrayList arrayList = SplashScreenActivity.adList;
        // With no entries the bar is hidden (8 is View.GONE) and no random index is drawn, since
        // nextInt(0) would throw.
        if (arrayList.isEmpty()) {
            this.customAdBar.setVisibility(8);
            return;
        }
        // One index is drawn and reused for the icon, the title and the click listener, so all
        // three describe the same entry.
        int nextInt = new Random().nextInt(arrayList.size());
        com.bumptech.glide.Glide.getRetriever(this).get(this).load(((PhotoItem) arrayList.get(nextInt)).icon).into(this.adImage);
        this.adTitle.setText(((PhotoItem) arrayList.get(nextInt)).name);
        findViewById(R.id.custombtn).setOnClickListener(new AdClickListener(this, nextInt));
    }

    public final void updateSelectedCount() {
        int size = this.selectedImages.size();
        // The count fills the placeholder in the select_photo_x string resource, so that resource
        // must hold one format slot for an integer.
        this.selectedCountText.setText(String.format(getResources().getString(R.string.select_photo_x), Integer.valueOf(size)));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the done button is handled here; other views routed to this listener fall through
        // without effect.
        if (view.getId() == R.id.btn_done) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < this.selectedImages.size(); i++) {
                arrayList.add(((ImageItem) this.selectedImages.get(i)).path);
            }
            // With minImages 2, one picked image shows the toast and nothing starts; two or more
            // go on to the mode check.
            if (arrayList.size() < this.minImages) {
                Toast.makeText(this, "Please select at lease " + this.minImages + " images", Toast.LENGTH_SHORT).show();
                return;
            } else if (pickerMode.equals("collage")) {
                arrayList.toString();
                Intent intent2 = new Intent(this, GridCollegeActivity.class);
                // Collage mode hands over the full list of file paths under KEY_DATA_RESULT.
                intent2.putStringArrayListExtra("KEY_DATA_RESULT", arrayList);
                startActivity(intent2);
                return;
            } else if (pickerMode.equals("edit")) {
                intent = new Intent(this, PicEditActivity.class);
                // Edit mode puts only the number of picked images under the same key, not the
                // paths.
                intent.putExtra("KEY_DATA_RESULT", arrayList.size());
                startActivity(intent);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Removes the title bar (feature 1 is FEATURE_NO_TITLE); it must run before
        // setContentView. Flag 1024 is FLAG_FULLSCREEN.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.new_grid_list_dialog);
        this.adHintText = findViewById(R.id.ad_hint_text);
        this.bannerFrame = findViewById(R.id.banner_container);
        this.googleBannerFrame = findViewById(R.id.banner_container_google);
        this.customAdBar = findViewById(R.id.custom_ad_container);
        this.adImage = findViewById(R.id.ad_image);
        this.adTitle = findViewById(R.id.ad_title);
        TextView textView = (TextView) findViewById(R.id.custombtn);
        // The mediation source picks the banner: "google" defers setup by posting to the frame,
        // "custom" swaps the hint for the in-house bar, and any other value hides the banner
        // frame.
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            this.googleBannerFrame.post(new TaskRunnable(this, 7));
        } else {
            boolean isCustom = InterstitialManager.mediationSource.equalsIgnoreCase("custom");
            try {
                if (isCustom) {
                    this.adHintText.setVisibility(8);
                    this.customAdBar.setVisibility(0);
                    showCustomAd();
                } else {
                    this.bannerFrame.setVisibility(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        String.valueOf(this.folderImages);
        pickerMode = getIntent().getStringExtra("Activity");
        String stringExtra = getIntent().getStringExtra("Activity");
        Bundle extras = getIntent().getExtras();
        // Collage mode defaults to 10 max and 2 min and finishes when min is at least max or below
        // 1, for example min 10 with max 10. Edit mode defaults to 1 max and 0 min and finishes
        // only when min exceeds max. Without extras the field defaults stay.
        if (stringExtra == null || !stringExtra.equals("collage")) {
            if (stringExtra != null && stringExtra.equals("edit") && extras != null) {
                this.maxImages = extras.getInt("KEY_LIMIT_MAX_IMAGE", 1);
                int i = extras.getInt("KEY_LIMIT_MIN_IMAGE", 0);
                this.minImages = i;
                if (i > this.maxImages) {
                    finish();
                }
            }
        } else if (extras != null) {
            this.maxImages = extras.getInt("KEY_LIMIT_MAX_IMAGE", 10);
            int i2 = extras.getInt("KEY_LIMIT_MIN_IMAGE", 2);
            this.minImages = i2;
            if (i2 >= this.maxImages) {
                finish();
            }
            if (this.minImages < 1) {
                finish();
            }
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 80% of a quarter of the screen height
        this.scrollHeight = (int) ((((float) displayMetrics.heightPixels) / 100.0f) * 25.0f / 100.0f * 80.0f);
        this.imageGrid = findViewById(R.id.grid_images);
        this.selectedCountText = findViewById(R.id.tv_selected_count);
        findViewById(R.id.btn_done).setOnClickListener(this);
        this.selectedContainer = findViewById(R.id.selected_images_container);
        this.selectedScroll = findViewById(R.id.selected_scroll);
        this.selectedScroll.getLayoutParams().height = this.scrollHeight;
        GridView folderGrid = (GridView) findViewById(2131362127);
        new CacheInterface();
        ArrayList arrayList = this.folders;
        try {
            // The folder list is sorted before it is handed to the adapter; a failing comparator
            // is logged and the list stays in its current order.
            Collections.sort(arrayList, new SortComparator(1));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        FolderListAdapter folderAdapter = new FolderListAdapter(this, R.layout.item_folder_name, arrayList);
        folderAdapter.layoutResId = R.layout.item_folder_name;
        folderAdapter.context = this;
        folderAdapter.items = arrayList;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        this.folderListAdapter = folderAdapter;
        folderAdapter.listener = this;
        // Started last, after the adapters and views it may use are in place.
        new BackgroundTask(this, 0).execute(new Void[0]);
        updateSelectedCount();
    }

    /**
     * Relies on folderNameText and folderDialog having been set before a folder is chosen; the
     * index refers to the folders list.
     */
    public final void onFolderSelected(int i) {
        this.folderNameText.setText(((ImageItem) this.folders.get(i)).folderName);
        this.folderDialog.dismiss();
        String str = ((ImageItem) this.folders.get(i)).folderPath;
        ArrayList arrayList = this.folderImages;
        // Each selection builds a new adapter over the same folderImages list, so the scan task
        // started below fills the list the grid now shows.
        ImageAdapter imageAdapter2 = new ImageAdapter(this, R.layout.item_image_selector, arrayList);
        imageAdapter2.itemSize = 0;
        imageAdapter2.layoutResId = R.layout.item_image_selector;
        imageAdapter2.context = this;
        imageAdapter2.items = arrayList;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Three thumbnails per row; on a 1080-pixel-wide screen each cell is 360 pixels.
        imageAdapter2.itemSize = displayMetrics.widthPixels / 3;
        this.imageAdapter = imageAdapter2;
        imageAdapter2.listener = this;
        this.imageGrid.setAdapter(imageAdapter2);
        this.imageGrid.setVisibility(0);
        new FolderScanTask(this, str).execute(new Void[0]);
    }

    // A grid tap adds the image (up to maxImages) with a thumbnail in the strip.
    @Override
    public final void onImageSelected(ImageItem item) {
        // The limit is checked before adding, so the count never goes above maxImages. There is no
        // duplicate check, so tapping one image twice adds two entries and two thumbnails.
        if (this.selectedImages.size() >= this.maxImages) {
            Toast.makeText(this, "You can select up to " + this.maxImages + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        this.selectedImages.add(item);
        ImageView thumb = new ImageView(this);
        thumb.setLayoutParams(new LinearLayout.LayoutParams(this.scrollHeight, this.scrollHeight));
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setPadding(4, 4, 4, 4);
        com.bumptech.glide.Glide.getRetriever(this).get(this).load(item.path).into(thumb);
        thumb.setOnClickListener(new ImageClickListener(this, item, 1));
        this.selectedContainer.addView(thumb);
        updateSelectedCount();
        // Posted so it runs after the new thumbnail has been laid out in the strip.
        this.selectedScroll.post(new TaskRunnable(this, 8));
    }

    // A thumbnail tap takes the image out again.
    @Override
    public final void onImageRemoved(ImageItem item, View thumb) {
        // Removes the first matching entry and the thumbnail that was tapped. With duplicates,
        // each thumbnail tap removes one entry.
        this.selectedImages.remove(item);
        this.selectedContainer.removeView(thumb);
        updateSelectedCount();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1001) {
            // Request 1001 needs its first result to be 0 (PERMISSION_GRANTED). An empty or denied
            // result closes the screen; a grant reruns the task onCreate started.
            if (iArr.length <= 0 || iArr[0] != 0) {
                finish();
            } else {
                new BackgroundTask(this, 0).execute(new Void[0]);
            }
        } else if (i == 1002 && iArr.length > 0) {
            int i2 = iArr[0];
        }
    }
}
