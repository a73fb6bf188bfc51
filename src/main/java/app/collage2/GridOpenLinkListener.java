/*
 * Opens the link stored in the adList entry at the given index, using an ACTION_VIEW intent
 * started from the grid collage activity.
 */
package app.collage2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;

import model.PhotoItem;

// Mở URL của mục tại vị trí index.
public final class GridOpenLinkListener implements View.OnClickListener {
    public final GridCollegeActivity activity;
    public final int index;

    public GridOpenLinkListener(GridCollegeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any exception here, such as an index outside adList or no app able to view the URI, is
        // caught and printed, so the click has no effect.
        try {
            String url = ((PhotoItem) SplashScreenActivity.adList.get(index)).link;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
