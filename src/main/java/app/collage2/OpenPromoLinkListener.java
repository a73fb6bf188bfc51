/*
 * Opens the link stored in the adList entry at the given index, using an ACTION_VIEW intent
 * started from the photo edit activity.
 */
package app.collage2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

import model.PhotoItem;

// Mở URL của mục tại vị trí index.
public final class OpenPromoLinkListener implements View.OnClickListener {
    public final PicEditActivity activity;
    public final int index;

    public OpenPromoLinkListener(PicEditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any exception, such as an index outside adList or no app able to view the URI, is caught
        // and printed, and the click has no effect.
        try {
            String url = ((PhotoItem) SplashScreenActivity.adList.get(index)).link;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
