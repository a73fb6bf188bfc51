/*
 * Starts a BackgroundTask with kind 2 for the mask screen each time the done view is clicked.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.MaskActivity;

import app.task.BackgroundTask;

public final class MaskDoneClickListener implements View.OnClickListener {
    public final MaskActivity activity;

    public MaskDoneClickListener(MaskActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        // Each click builds and starts a new task with no arguments.
        new BackgroundTask(activity, 2).execute(new Void[0]);
    }
}
