/*
 * Redoes the last undone stroke: moves the top path from the redo stack back onto the drawn paths
 * and the undo stack, then redraws; an empty redo stack changes nothing.
 */
package app.editor.menu;

import android.view.View;

import com.ds.photoeditor.photocollage.Module.Splash.SplashView;

import drawing.PaintedPath;

public final class RedoClickListener implements View.OnClickListener {

    public final SplashDialogFragment panel;

    public RedoClickListener(SplashDialogFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        SplashView splashView = panel.splashView;
        if (!splashView.redoPaths.empty()) {
            PaintedPath drawPath = (PaintedPath) splashView.redoPaths.pop();
            splashView.paths.push(drawPath);
            // Pushing onto undoPaths as well lets the same stroke be undone again.
            splashView.undoPaths.push(drawPath);
            splashView.invalidate();
        }
        splashView.redoPaths.empty();
    }
}
