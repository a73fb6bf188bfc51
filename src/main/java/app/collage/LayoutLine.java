/*
 * Accessor contract through which layout code reads a recorded dividing line.
 */
package app.collage;

import android.graphics.PointF;

// A recorded layout line: its two end points and the ratio it cut at.
public interface LayoutLine {
    PointF getStart();

    PointF getEnd();

    float getSegment();
}
