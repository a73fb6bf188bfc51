// Stand-in for a Matrix-like transform holder (compile-only).
package transform;

import android.graphics.Matrix;

public class TransformMatrix extends Matrix {
}
