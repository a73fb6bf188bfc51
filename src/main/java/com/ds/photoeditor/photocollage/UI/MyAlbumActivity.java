/*
 * Builds the album screen. It sets the ad area from InterstitialManager.mediationSource, lists the
 * files in AlbumStorage.getAlbumPath(), sorts them, wraps each in a PhotoItem and hands them to a
 * PhotoAdapter attached to rv_album with a GridLayoutManager built with 2. The list goes into the
 * static PhotoAdapter.albumPhotos field, so it is shared across adapter instances. In custom mode,
 * loadRandomAd shows one random entry from SplashScreenActivity.adList.
 */
package com.ds.photoeditor.photocollage.UI;

import app.collage.TaskRunnable;

import app.album.PhotoAdapter;

import app.collage2.AlbumBackClickListener;
import app.collage2.OpenLinkListener;

import ads.interstitial.InterstitialManager;


import app.gallery.PhotoItem;

import app.layout.WrappedDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.photoeditor.photocollage.R;

import base.ThemedActivity;
import utils.AlbumStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Lists files from AlbumStorage.getAlbumPath() in a grid, or shows the empty view when there
 * are none.
 */
public class MyAlbumActivity extends ThemedActivity {
    public RecyclerView albumList;
    public LinearLayout emptyView;
    public FrameLayout nativeAdContainer;
    public FrameLayout adContainer;
    public LinearLayout customAdLayout;
    public TextView adLabel;
    public ImageView adImage;
    public TextView adTitle;
    public PhotoAdapter albumAdapter;
    public File[] albumFiles;
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN; the feature request must come before
        // setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_my_album);
        this.adLabel = findViewById(R.id.native_ad_label);
        this.adContainer = findViewById(R.id.fl_ad_editor_container);
        this.nativeAdContainer = findViewById(R.id.nativeAdContainer);
        this.customAdLayout = findViewById(R.id.customAdLayout);
        this.adImage = findViewById(R.id.iv_ads);
        this.adTitle = findViewById(R.id.tv_name);
        TextView installButton = findViewById(R.id.tv_install);
        if (InterstitialManager.mediationSource.equalsIgnoreCase("google")) {
            // View.post runs the task on the UI thread once the container is attached.
            this.nativeAdContainer.post(new TaskRunnable(this, 18));
        } else if (InterstitialManager.mediationSource.equalsIgnoreCase("custom")) {
            try {
                adLabel.setVisibility(View.GONE);
                customAdLayout.setVisibility(View.VISIBLE);
                loadRandomAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                adContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((RelativeLayout) findViewById(R.id.btn_back)).setOnClickListener(new AlbumBackClickListener(this));
        emptyView = findViewById(R.id.ll_empty_view);
        ArrayList arrayList = new ArrayList();
        String sb = AlbumStorage.getAlbumPath();
        File file = new File(sb);
        // listFiles returns null when the path is not a readable directory, so a missing album
        // folder shows the empty view.
        File[] listFiles = file.listFiles();
        this.albumFiles = listFiles;
        int i = 0;
        if (listFiles == null || listFiles.length == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            try {
                // Arrays.sort on File orders by path name, and items are added in that order. An
                // exception ends the loop and keeps the items already added.
                Arrays.sort(this.albumFiles);
                while (true) {
                    File[] fileArr = this.albumFiles;
                    if (i >= fileArr.length) {
                        break;
                    }
                    File file2 = fileArr[i];
                    PhotoItem localPhotoItem = new PhotoItem();
                    localPhotoItem.file = file2;
                    arrayList.add(localPhotoItem);
                    i++;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        WrappedDelegate delegateWrapper = new WrappedDelegate((Object) this, 27);
        PhotoAdapter photoProvider = new PhotoAdapter(1);
        photoProvider.activity = this;
        // Static field, so the list is shared by every PhotoAdapter and is replaced each time this
        // screen is created.
        PhotoAdapter.albumPhotos = arrayList;
        photoProvider.items = delegateWrapper;
        this.albumAdapter = photoProvider;
        this.albumList = (RecyclerView) findViewById(R.id.rv_album);
        // Fixed size tells RecyclerView that item changes do not resize the list view itself.
        albumList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        albumList.setLayoutManager(gridLayoutManager);
        albumList.setItemAnimator(new DefaultItemAnimator());
        albumList.setAdapter(albumAdapter);
        // Called after the adapter is attached so the list assigned above is bound.
        photoProvider.notifyDataSetChanged();
    }

    public final void loadRandomAd() {
        ArrayList adList = SplashScreenActivity.adList;
        if (!adList.isEmpty()) {
            // One random index picks the icon, the name and the OpenLinkListener target, so all
            // three refer to the same entry; the emptiness check keeps nextInt valid.
            int randomIndex = new Random().nextInt(adList.size());
            com.bumptech.glide.Glide.getRetriever(this).get(this).load(((model.PhotoItem) adList.get(randomIndex)).icon).into(this.adImage);
            this.adTitle.setText(((model.PhotoItem) adList.get(randomIndex)).name);
            findViewById(R.id.tv_install).setOnClickListener(new OpenLinkListener(this, randomIndex));
            return;
        }
        // No entries: the custom ad block is hidden.
        customAdLayout.setVisibility(View.GONE);
    }
}
