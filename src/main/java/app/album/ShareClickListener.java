/*
 * Shares one album photo through the system chooser as a SEND intent carrying an image stream and
 * a text that joins the app's share string with a store link built from the package name.
 */
package app.album;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.gallery.PhotoItem;

import app.layout.WrappedDelegate;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;

import java.io.File;

public final class ShareClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;

    public ShareClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The album activity is reached through the adapter's items, which must be a
        // WrappedDelegate whose target is a MyAlbumActivity.
        String str = "https://play.google.com/store/apps/details?id=" + ((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target).getPackageName();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", ((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target).getResources().getString(R.string.share_text) + "\n Created By : " + str);
        // The content URI comes from a FileProvider whose authority is the package name plus
        // ".provider"; the photo is taken from albumPhotos at the position captured when the row
        // was bound.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target, ((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target).getPackageName() + ".provider", new File(String.valueOf(((PhotoItem) PhotoAdapter.albumPhotos.get(this.position)).file))));
        intent.addFlags(268435456);
        intent.addFlags(1);
        ((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target).startActivity(Intent.createChooser(intent, "Share Image using..."));
    }
}
