/*
 * Handles taps that close the shape hint dialog: clears the first-use flag for the current mode,
 * splash or blur, so ShapeModeClickListener stops showing the hint, then closes the dialog.
 */
package app.editor.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dialog.PopupDialog;

public final class ShapeHintDismissListener implements View.OnClickListener {

    public final SplashDialogFragment panel;
    public final PopupDialog dialog;

    public ShapeHintDismissListener(SplashDialogFragment panel, PopupDialog dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (panel.splashMode) {
            Context context = panel.getContext();
            if (context != null) {
                SharedPreferences.Editor edit = context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
                edit.putBoolean("first_shape_splash", false);
                // apply() saves to disk in the background but updates the in-memory value at once,
                // so the next check already reads false.
                edit.apply();
            }
        } else {
            SharedPreferences.Editor edit = panel.getContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
            edit.putBoolean("first_shape_blur", false);
            edit.apply();
        }
        // The dialog closes even when there was no context and the flag stayed set.
        dialog.dismiss();
    }
}
