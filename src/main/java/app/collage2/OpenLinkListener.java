/*
 * Opens the link of the splash-screen ad entry at the stored position with an ACTION_VIEW intent,
 * started from the album activity.
 */
package app.collage2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

public final class OpenLinkListener implements View.OnClickListener {

    public final MyAlbumActivity activity;
    public final int position;

    public OpenLinkListener(MyAlbumActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as an out-of-range position, a null link or no app able to handle the
        // link, is caught and only logged.
        try {
            Intent intent;
            String link = SplashScreenActivity.adList.get(position).link;
            Uri uri = Uri.parse(link);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
