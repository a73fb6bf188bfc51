/*
 * Watches the first two pointers and, on each move, compares their distance and angle with the
 * previous event's, handing the ratio and the difference to TransformCallback.
 */
package helpers;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture: reports the change of finger distance (scale) and of their angle (rotation)
 * between events, measured in the parent's coordinates.
 */
public final class ScaleDetector {
    public final TransformCallback callback;
    public boolean inProgress;
    public float prevSpan;
    public float prevAngle;

    public ScaleDetector(TransformCallback callback) {
        this.callback = callback;
    }

    // pointer index's position in the parent of view
    public static float[] point(View view, MotionEvent event, int index) {
        float[] point = {event.getX(index), event.getY(index)};
        // getMatrix applies the view's own scale, rotation and translation; adding left and top
        // then gives parent coordinates, so the measure stays steady while the view itself turns
        // and grows.
        view.getMatrix().mapPoints(point);
        point[0] += view.getLeft();
        point[1] += view.getTop();
        return point;
    }

    public void onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Fewer than two fingers, or any finger lifting, ends the gesture, and the next two-finger
        // event sets a new baseline.
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            inProgress = false;
            return;
        }
        float[] first = point(view, event, 0);
        float[] second = point(view, event, 1);
        float dx = second[0] - first[0];
        float dy = second[1] - first[1];
        float span = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // The first two-finger event and every added finger only record a baseline, so changing
        // fingers reports no jump.
        if (!inProgress || action == MotionEvent.ACTION_POINTER_DOWN) {
            inProgress = true;
        } else if (prevSpan > 0.0f) {
            callback.onTransform(view, span / prevSpan, angle - prevAngle);
        }
        prevSpan = span;
        prevAngle = angle;
    }
}
