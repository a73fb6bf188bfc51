/*
 * Forwards each click from its view to the photo edit activity's OnBackClick, with that view as
 * the argument.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class PicEditBackListener implements View.OnClickListener {
    public final PicEditActivity activity;

    public PicEditBackListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.OnBackClick(view);
    }
}
