/*
 * Reopens the activity's folder popup and turns the expander arrow 180 degrees.
 * ExpanderDismissListener turns it back to 0 when the popup closes, so the arrow follows whether
 * the popup is open.
 */
package app.task;

import android.view.View;
import android.widget.ImageView;

import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;

/**
 * A tap on the folder bar opens the folder popup again and turns the expander arrow.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final PickGridImageActivity activity;
    public final ImageView expander;

    public FolderClickListener(PickGridImageActivity activity, ImageView expander) {
        this.activity = activity;
        this.expander = expander;
    }

    @Override
    public void onClick(View view) {
        // The activity's folderDialog must already exist when the bar is tapped.
        activity.folderDialog.show();
        expander.setRotation(180.0f);
    }
}
