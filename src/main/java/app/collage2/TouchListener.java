/*
 * Decides by kind whether touches on the view are consumed. Kind 0 lets them pass through. All
 * other kinds consume them.
 */
package app.collage2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Returning false lets the view's own touch handling run.
                return false;
            case 1:
                // Returning true consumes the event, so the view's own touch handling does not
                // run.
                return true;
            default:
                return true;
        }

    }
}
