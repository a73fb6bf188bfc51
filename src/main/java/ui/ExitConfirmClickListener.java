/*
 * Dismisses the exit dialog before calling MainActivity.openPlayStore with the home activity. The
 * home screen itself is not finished here.
 */
package ui;

import android.app.Dialog;
import android.view.View;

import com.ds.photoeditor.photocollage.UI.MainActivity;

/**
 * Rate button of the home exit dialog: closes the dialog and opens the store page.
 */
public final class ExitConfirmClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitConfirmClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        MainActivity.openPlayStore(activity);
    }
}
