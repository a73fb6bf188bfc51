/*
 * Opens the album screen when the attached view is tapped.
 */
package app.collage2;

import android.content.Intent;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;

public final class AlbumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AlbumClickListener(MainActivity home) {
        this.activity = home;
    }

    @Override
    public final void onClick(View view) {

            // The launch does not finish MainActivity, so Back returns to it from the album
            // screen.
            this.activity.startActivity(new Intent(this.activity, MyAlbumActivity.class));


    }
}
