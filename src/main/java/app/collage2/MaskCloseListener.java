/*
 * Click listener that finishes the mask activity it was given, for use on a close button.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MaskActivity;

public final class MaskCloseListener implements View.OnClickListener {

    public final MaskActivity activity;

    public MaskCloseListener(MaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
