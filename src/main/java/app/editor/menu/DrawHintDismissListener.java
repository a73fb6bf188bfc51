/*
 * OK-button listener of the draw hint popup. It records in shared preferences that the hint has
 * been seen, under a key chosen by the panel's mode, and then closes the popup.
 */
package app.editor.menu;

import android.content.SharedPreferences;
import android.view.View;

import dialog.PopupDialog;

public final class DrawHintDismissListener implements View.OnClickListener {

    public final SplashDialogFragment panel;
    public final PopupDialog dialog;

    public DrawHintDismissListener(SplashDialogFragment panel, PopupDialog dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Clears the draw-hint flag for the current mode, splash or blur, so the draw hint is not
        // shown again.
        if (panel.splashMode) {
            // Mode 0 is MODE_PRIVATE. Wherever the flag is read, the same file and key names must
            // be used, or the hint would keep reappearing.
            SharedPreferences.Editor edit = panel.getContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
            edit.putBoolean("first_draw_splash", false);
            // apply() saves in the background without blocking the click.
            edit.apply();
        } else {
            SharedPreferences.Editor edit = panel.getContext().getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).edit();
            edit.putBoolean("first_draw_blur", false);
            edit.apply();
        }
        // The popup closes straight away, without waiting for the preference write to reach disk.
        dialog.dismiss();
    }
}
