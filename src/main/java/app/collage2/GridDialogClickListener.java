/*
 * On click, builds a title-less dialog with a transparent window background from dialog_overlay
 * and stores it in activity.overlayDialog. It then attaches listeners bound to the same activity
 * to the dialog's two image views and shows the dialog.
 */
package app.collage2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;

public final class GridDialogClickListener implements View.OnClickListener {
    public final GridCollegeActivity activity;

    public GridDialogClickListener(GridCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GridCollegeActivity activity = this.activity;
        // Each click builds and stores a new dialog, replacing the reference to any earlier one.
        activity.overlayDialog = new Dialog(activity, R.style.DialogSlideAnim);
        // The window feature has to be requested before setContentView; Android throws if content
        // is added first.
        activity.overlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.overlayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.overlayDialog.setContentView(R.layout.dialog_overlay);
        activity.overlayDialog.findViewById(R.id.ivHideOverlay).setOnClickListener(new GridPickImageListener(activity));
        activity.overlayDialog.findViewById(R.id.ivSelectOverlay).setOnClickListener(new GridSlideUpListener(activity));
        activity.overlayDialog.show();
    }
}
