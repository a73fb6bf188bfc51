/*
 * Multiplies the view's scale by the factor, clamps it to the listener's minScale..maxScale and
 * sets both axes, then adds the angle change to the rotation; 2.9 × 1.1 with a maximum of 3 gives
 * 3.
 */
package helpers;

import android.view.View;

/**
 * Applies a pinch to the view: scale clamped to the listener's limits, plus rotation.
 */
public final class TransformCallback {
    public final TouchTransformListener listener;

    public TransformCallback(TouchTransformListener listener) {
        this.listener = listener;
    }

    public void onTransform(View view, float scaleFactor, float deltaAngle) {
        float scale = Math.max(listener.minScale, Math.min(listener.maxScale, view.getScaleX() * scaleFactor));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(view.getRotation() + deltaAngle);
    }
}
