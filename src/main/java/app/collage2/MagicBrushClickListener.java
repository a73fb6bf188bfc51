/*
 * Click listener that forwards the clicked view to the edit activity's ShowMagicBrush, using the
 * activity reference given at construction.
 */
package app.collage2;

import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class MagicBrushClickListener implements View.OnClickListener {

    public final PicEditActivity activity;

    public MagicBrushClickListener(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.ShowMagicBrush(v);
    }
}
