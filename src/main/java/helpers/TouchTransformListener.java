/*
 * Drags a view with the finger it tracks and leaves pinches to ScaleDetector. Each event reaches
 * the detector first, so its inProgress flag is current before the drag step reads it. Points are
 * taken in parent coordinates, so moving the view doesn't feed back into the finger position.
 */
package helpers;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger; two fingers scale and rotate it (scaleDetector).
 */
public final class TouchTransformListener implements View.OnTouchListener {
    // -1: no finger tracked
    public int activePointerId;
    /**
     * Must be assigned before the first touch; onTouch calls it without a null check.
     */
    public ScaleDetector scaleDetector;
    public float maxScale;
    public float minScale;
    public float prevX;
    public float prevY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(view, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);
                float[] point = ScaleDetector.point(view, event, 0);
                prevX = point[0];
                prevY = point[1];
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index != -1) {
                    float[] point = ScaleDetector.point(view, event, index);
                    if (!scaleDetector.inProgress) {
                        // During a pinch the finger only updates prevX/prevY, so the drag resumes
                        // from the current point without a jump once the pinch ends.
                        view.setTranslationX(view.getTranslationX() + point[0] - prevX);
                        view.setTranslationY(view.getTranslationY() + point[1] - prevY);
                    }
                    prevX = point[0];
                    prevY = point[1];
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                // the tracked finger left: go on with another one
                if (event.getPointerId(index) == activePointerId) {
                    // The new tracked finger is the other of the first two pointers.
                    int next = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(next);
                    float[] point = ScaleDetector.point(view, event, next);
                    prevX = point[0];
                    prevY = point[1];
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        // Every event is consumed, so the view keeps receiving the whole gesture.
        return true;
    }
}
