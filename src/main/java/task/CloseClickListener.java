/*
 * Finishes the picker activity it was built with whenever the bound view is tapped, closing that
 * screen.
 */
package task;

import android.view.View;

import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;

/**
 * Close button of the picker.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final PickGridImageActivity activity;

    public CloseClickListener(PickGridImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
