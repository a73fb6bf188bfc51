/*
 * Dismisses the dialog first, then finishes the home activity, so the dialog is gone before the
 * activity that owns it closes.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;

/**
 * Exit button of the home exit dialog: closes the dialog and the home screen.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
