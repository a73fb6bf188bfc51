/*
 * Switches the splash panel to draw mode on click: restyles the two tabs, sets the splash view's
 * mode to 1, shows the draw controls, hides the shape ones and redraws. It then shows a draw hint
 * while a first-use flag is still set, reading a separate flag for splash and blur modes.
 */
package app.editor.menu;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class DrawModeClickListener implements View.OnClickListener {

    public final SplashDialogFragment panel;

    public DrawModeClickListener(SplashDialogFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.splashView.refreshDrawableState();
        panel.splashView.setLayerType(1, null);
        panel.shapeTab.setBackgroundResource(0);
        panel.shapeTab.setTextColor(ContextCompat.getColor(panel.getContext(), 2131099904));
        panel.drawTab.setBackgroundResource(2131230841);
        panel.drawTab.setTextColor(ContextCompat.getColor(panel.getContext(), 2131099707));
        panel.splashView.setCurrentSplashMode(1);
        // Visibility 0 is VISIBLE and 8 is GONE, so only the draw panel takes up space.
        panel.drawPanel.setVisibility(0);
        panel.shapePanel.setVisibility(8);
        panel.splashView.invalidate();
        // skipHint is true when the hint should be skipped: the flag is already false, or there is
        // no context.
        boolean skipHint;
        if (panel.splashMode) {
            Context context = panel.getContext();
            if (context != null) {
                // The flag defaults to true, so a missing key counts as first use and the hint is
                // shown.
                skipHint = !context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_draw_splash", true);
            } else {
                skipHint = true;
            }
            if (!skipHint) {
                panel.showDrawHint();
                return;
            }
            return;
        }
        Context context2 = panel.getContext();
        if (context2 != null) {
            skipHint = !context2.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_draw_blur", true);
        } else {
            skipHint = true;
        }
        if (!skipHint) {
            panel.showDrawHint();
        }
    }
}
