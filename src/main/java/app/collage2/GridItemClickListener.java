/*
 * Forwards each click from its view to the grid collage activity's OnItemClick, passing the
 * clicked view along.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class GridItemClickListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridItemClickListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.OnItemClick(view);
    }
}
