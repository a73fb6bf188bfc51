/*
 * Switches the splash panel to shape mode on click, mirroring draw mode: restyles the tabs the
 * other way round, sets the splash view's mode to 0, shows the shape controls, hides the draw ones
 * and redraws. It then shows a shape hint until ShapeHintDismissListener clears the flag for the
 * current mode.
 */
package app.editor.menu;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ShapeModeClickListener implements View.OnClickListener {

    public final SplashDialogFragment panel;

    public ShapeModeClickListener(SplashDialogFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        panel.drawTab.setBackgroundResource(0);
        panel.drawTab.setTextColor(ContextCompat.getColor(panel.getContext(), 2131099904));
        panel.shapeTab.setBackgroundResource(2131230841);
        panel.shapeTab.setTextColor(ContextCompat.getColor(panel.getContext(), 2131099707));
        panel.splashView.setCurrentSplashMode(0);
        panel.drawPanel.setVisibility(8);
        panel.shapePanel.setVisibility(0);
        panel.splashView.refreshDrawableState();
        panel.splashView.invalidate();
        // skipHint is true when the hint should be skipped: the flag is already
        // false, or there is no context.
        boolean skipHint;
        if (panel.splashMode) {
            Context context = panel.getContext();
            if (context != null) {
                // A missing key reads as true, so the hint appears on first use. For example,
                // after the hint has been dismissed once in splash mode, this reads false,
                // skipHint becomes true and no hint is shown.
                skipHint = !context.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_shape_splash", true);
            } else {
                skipHint = true;
            }
            if (!skipHint) {
                panel.showShapeHint();
                return;
            }
            return;
        }
        Context context2 = panel.getContext();
        if (context2 != null) {
            skipHint = !context2.getSharedPreferences("PHOTO_EDITOR_PRO_2019", 0).getBoolean("first_shape_blur", true);
        } else {
            skipHint = true;
        }
        if (!skipHint) {
            panel.showShapeHint();
        }
    }
}
