/*
 * On click, reads the link of the PhotoItem at a fixed index in SplashScreenActivity.adList and
 * has the SaveShareActivity open it with an ACTION_VIEW intent.
 */
package app.collage2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.PhotoItem;
import com.ds.photoeditor.photocollage.UI.SaveShareActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

public final class OpenUriClickListener implements android.view.View.OnClickListener {

    public void onClick(View view) {
        // Any exception, such as an index outside the list or no app to handle the intent, is
        // printed and the click does nothing.
        try {
            Uri uri = Uri.parse(((PhotoItem)SplashScreenActivity.adList.get(index)).link);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public final SaveShareActivity activity;
    public final int index;

    public OpenUriClickListener(SaveShareActivity saveshareactivity, int i) {
        activity = saveshareactivity;
        index = i;
    }
}
