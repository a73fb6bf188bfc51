/*
 * Holds a scale pair and a TransformMatrix for its owner. copyFrom overwrites all three from a
 * TransformSnapshot and writes the matrix through set into this object's own matrix instance.
 */
package ads.interstitial;

import transform.TransformMatrix;

public final class TransformState {
    public final TransformMatrix matrix;
    public float scaleX;
    public float scaleY;
    public final TransformOwner owner;

    public TransformState(TransformOwner transformOwner) {
        this.owner = transformOwner;
        this.matrix = new TransformMatrix();
    }

    public final void copyFrom(TransformSnapshot transformSnapshot) {
        this.scaleX = transformSnapshot.scaleX;
        this.scaleY = transformSnapshot.scaleY;
        this.matrix.set(transformSnapshot.matrix);
    }
}
