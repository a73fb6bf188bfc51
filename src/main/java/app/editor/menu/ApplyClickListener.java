/*
 * Applies the splash result on click: renders the panel's source bitmap through its splash view,
 * gives that bitmap to the activity's editor view, sets mode 1 and closes the panel.
 */
package app.editor.menu;

import android.graphics.Bitmap;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.PicEditActivity;

public final class ApplyClickListener implements View.OnClickListener {

    public final SplashDialogFragment panel;

    public ApplyClickListener(SplashDialogFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        EditorMenuListener callback = panel.listener;
        Bitmap bitmap = panel.splashView.getResultBitmap(panel.sourceBitmap);
        // The panel's listener must be a PicEditActivity, or this cast throws ClassCastException.
        PicEditActivity activity = (PicEditActivity) callback;
        activity.editorView.setImageSource(bitmap);
        activity.currentMode = 1;
        panel.dismiss();
    }
}
