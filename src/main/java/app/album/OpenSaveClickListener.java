/*
 * Opens SaveShareActivity for one album photo when its thumbnail is tapped, passing the photo
 * file's absolute path as the "path" extra.
 */
package app.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.gallery.PhotoItem;

import com.ds.photoeditor.photocollage.UI.SaveShareActivity;

public final class OpenSaveClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoItem photo;

    public OpenSaveClickListener(PhotoAdapter photoAdapterVar, PhotoItem photoItem) {
        this.adapter = photoAdapterVar;
        this.photo = photoItem;
    }

    @Override
    public void onClick(View view) {
        // The adapter's activity field is cast to Activity here, so the adapter must hold an
        // Activity before any photo is tapped.
        Intent intent = new Intent((Activity) this.adapter.activity, SaveShareActivity.class);
        intent.putExtra("path", this.photo.file.getAbsolutePath());
        ((Activity) this.adapter.activity).startActivity(intent);
    }
}
