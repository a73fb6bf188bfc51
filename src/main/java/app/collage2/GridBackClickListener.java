/*
 * Forwards each click from the view it is set on to the grid collage activity's onBackClick,
 * passing that view along.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class GridBackClickListener implements View.OnClickListener {
    public final GridCollegeActivity activity;
    public GridBackClickListener(GridCollegeActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        activity.onBackClick(view);
    }
}
