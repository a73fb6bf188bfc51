/*
 * Mutable holder of two scale factors and one matrix reference.
 */
package ads.interstitial;

import android.graphics.Matrix;

/**
 * Scale values and matrix copied by TransformState.copyFrom.
 */
public class TransformSnapshot {
    public float scaleX;
    public float scaleY;
    public Matrix matrix;
}
