/*
 * Queries MediaStore for each image's file path, newest added first, and keeps only the paths
 * whose files still exist. It shows them in a grid whose cells are a third of the screen wide.
 * ImageAdapter reports a tap through onImageSelected, which returns a one-entry path list and
 * finishes. The back button finishes without setting a result.
 */
package com.ds.photoeditor.photocollage.Module.EditorPicImage;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import adapter.ImageAdapter;
import app.collage2.BaseActivity;
import listener.ImageCallback;
import model.ImageItem;

import com.ds.photoeditor.photocollage.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Single-photo picker: a grid of the device's images, newest first. A tap returns the path as
 * RESULT_OK with "SELECTED_PHOTOS" (a one-path list) to the caller of request 233.
 */
public class PhotoPick_Activity extends BaseActivity implements ImageCallback, View.OnClickListener {
    public final ArrayList images = new ArrayList();
    public GridView photoGrid;
    public ImageAdapter imageAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(R.layout.activity_photo_pick);
        findViewById(R.id.pick_back).setOnClickListener(this);
        // Asks only for the _data column, sorted by date_added descending. The query can return
        // null, hence the check that follows.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, "date_added DESC");
        if (query != null) {
            while (query.moveToNext()) {
                String path = query.getString(0);
                // Skips rows that have no path or whose file no longer exists.
                if (path != null && new File(path).exists()) {
                    // The same path fills both path fields; the name is the file name and the last
                    // field is empty.
                    images.add(new ImageItem(new File(path).getName(), path, path, ""));
                }
            }
            // Closes the cursor once every row is read.
            query.close();
        }
        // The empty-state view shows only when no usable image was found.
        findViewById(R.id.pick_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        imageAdapter = new ImageAdapter(this, R.layout.item_image_selector, images);
        // Each cell gets a third of the screen width: 360 px on a 1080 px screen.
        imageAdapter.itemSize = getResources().getDisplayMetrics().widthPixels / 3;
        imageAdapter.listener = this;
        photoGrid = findViewById(R.id.pick_grid);
        photoGrid.setAdapter(imageAdapter);
    }

    @Override
    public final void onImageSelected(ImageItem item) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(item.path);
        Intent data = new Intent();
        data.putStringArrayListExtra("SELECTED_PHOTOS", paths);
        setResult(RESULT_OK, data);
        finish();
    }

    // nothing is kept in a strip here
    @Override
    public final void onImageRemoved(ImageItem item, View thumb) {
    }

    // back button
    @Override
    public void onClick(View view) {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        finish();
    }
}
