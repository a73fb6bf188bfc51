/*
 * Forwards a click to PicEditActivity.OpenTextFragment, passing the clicked view through
 * unchanged.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class OpenTextClickListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public OpenTextClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.OpenTextFragment(view);
    }
}
