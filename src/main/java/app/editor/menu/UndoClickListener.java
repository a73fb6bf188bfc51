/*
 * Undoes the last stroke: pops it from the undo stack, pushes it onto the redo stack, removes it
 * from the drawn paths and redraws; an empty undo stack changes nothing.
 */
package app.editor.menu;

import android.view.View;

import com.ds.photoeditor.photocollage.Module.Splash.SplashView;

import drawing.PaintedPath;

public final class UndoClickListener implements View.OnClickListener {

    public final SplashDialogFragment panel;

    public UndoClickListener(SplashDialogFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        SplashView splashView = panel.splashView;
        if (!splashView.undoPaths.empty()) {
            PaintedPath last = (PaintedPath) splashView.undoPaths.pop();
            splashView.redoPaths.push(last);
            splashView.paths.remove(last);
            splashView.invalidate();
        }
        splashView.undoPaths.empty();
    }
}
