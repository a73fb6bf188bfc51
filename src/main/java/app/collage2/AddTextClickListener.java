/*
 * Forwards a click on its view to GridCollegeActivity.AddNewText, passing the clicked view through
 * unchanged.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class AddTextClickListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public AddTextClickListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.AddNewText(view);
    }
}
