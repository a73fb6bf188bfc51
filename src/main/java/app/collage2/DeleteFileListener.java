/*
 * Confirm-delete click handler for the album: removes the photo at the stored position from the
 * shared album list, deletes its file recursively, refreshes the adapter and closes the dialog.
 */
package app.collage2;

import android.app.Dialog;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;

import ads.interstitial.InterstitialManager;
import app.album.PhotoAdapter;

import java.io.File;

public final class DeleteFileListener implements View.OnClickListener {

    public final MyAlbumActivity activity;
    public final int position;
    public final Dialog dialog;

    public DeleteFileListener(MyAlbumActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MyAlbumActivity myAlbumActivity = activity;
        PhotoAdapter albumAdapter = myAlbumActivity.albumAdapter;
        int i = position;
        // The list entry is removed before its file is deleted, and the removed item supplies the
        // path through String.valueOf of its file field.
        InterstitialManager.deleteRecursively(new File(String.valueOf(((app.gallery.PhotoItem) PhotoAdapter.albumPhotos.remove(i)).file)));
        myAlbumActivity.albumAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
