/*
 * Closes the splash panel on click without touching the editor's image.
 */
package app.editor.menu;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final SplashDialogFragment panel;

    public CancelClickListener(SplashDialogFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.dismiss();
    }
}
