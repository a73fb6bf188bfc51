/*
 * On one click, closes the overlay dialog, hides the hint view, then slides the activity's bottom
 * panel up through its slideUp method.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class GridSlideUpListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridSlideUpListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GridCollegeActivity host = activity;
        host.overlayDialog.dismiss();
        host.hintView.setVisibility(View.GONE);
        host.slideUp(host.bottomPanel);
    }
}
