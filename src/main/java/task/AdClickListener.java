/*
 * Opens the promo entry at index in SplashScreenActivity.adList as an ACTION_VIEW intent when the
 * picker's button is tapped.
 */
package task;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

/**
 * Install button of the picker's promo bar: opens the entry's link.
 */
public final class AdClickListener implements View.OnClickListener {
    public final PickGridImageActivity activity;
    public final int index;

    public AdClickListener(PickGridImageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // a bad index or no app for the link is logged and the tap ignored
        try {
            // The entry is looked up at tap time, so the list must still hold that index then. The
            // link is parsed as a URI and handed to whatever app handles it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashScreenActivity.adList.get(index).link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
