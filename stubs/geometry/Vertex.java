// Stand-in for a puzzle-layout point (compile-only).
package geometry;

import android.graphics.PointF;

public class Vertex {
    public PointF position;
}
