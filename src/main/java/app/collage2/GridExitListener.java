/*
 * On each click, closes the overlay dialog, sets the activity's exitFlag to 0 and finishes the
 * grid collage activity, dismissing the dialog before finish() is called.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class GridExitListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridExitListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GridCollegeActivity host = activity;
        host.overlayDialog.dismiss();
        host.exitFlag = 0;
        host.finish();
    }
}
