/*
 * Closes the grid collage activity's overlay dialog on each click of its view and changes nothing
 * else.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class GridDismissListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridDismissListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overlayDialog.dismiss();
    }
}
