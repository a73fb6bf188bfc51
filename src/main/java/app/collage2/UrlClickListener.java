/*
 * Opens the link of one ad item from SplashScreenActivity's list in whatever app handles a VIEW
 * intent, starting it from the mask screen.
 */
package app.collage2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MaskActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

import model.PhotoItem;

/**
 * Position indexes SplashScreenActivity.adList.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final MaskActivity activity;
    public final int index;

    public UrlClickListener(MaskActivity activity, int position) {
        this.activity = activity;
        this.index = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // The item at index must be a PhotoItem with a link.
            Uri parse = Uri.parse(((PhotoItem) SplashScreenActivity.adList.get(index)).link);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            activity.startActivity(intent);
        } catch (Exception e) {
            // An index outside the list, a missing link or no app to open it is printed and
            // ignored, so the click does nothing.
            e.printStackTrace();
        }
    }
}
