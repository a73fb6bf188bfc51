/*
 * Forwards every click on the view it is attached to unchanged to the SaveShareActivity's own
 * onClick method.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.SaveShareActivity;

public final class ClickForwardListener implements android.view.View.OnClickListener {
    public final SaveShareActivity activity;

    public ClickForwardListener(SaveShareActivity saveshareactivity) {
        activity = saveshareactivity;
    }

    public final void onClick(View view) {
        activity.onClick(view);
    }
}
