/*
 * Click listener that holds the album activity and hands each tap to its back handling rather than
 * closing the screen directly.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;

/**
 * Back button on the album screen. It goes through onBackPressed so the activity's own back
 * handling applies.
 */
public final class AlbumBackClickListener implements View.OnClickListener {

    public final MyAlbumActivity activity;

    public AlbumBackClickListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
