// Stand-in for androidx.constraintlayout.widget.ConstraintSet (clone, connect, applyTo).
package androidx.constraintlayout.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class ConstraintSet {
    // per child id: anchors[8] then margins left, top, right, bottom
    public final HashMap<Integer, int[]> constraints = new HashMap<>();

    /**
     * Copies only anchors and margins and accepts children without ids, where ConstraintSet copies
     * every attribute and throws on a missing id.
     */
    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View c = layout.getChildAt(i);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) c.getLayoutParams();
            int[] v = new int[12];
            System.arraycopy(lp.anchors, 0, v, 0, 8);
            v[8] = lp.leftMargin;
            v[9] = lp.topMargin;
            v[10] = lp.rightMargin;
            v[11] = lp.bottomMargin;
            constraints.put(c.getId(), v);
        }
    }

    // sides: 1 left, 2 right, 3 top, 4 bottom, 6 start, 7 end
    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        int[] v = constraints.get(startId);
        if (v == null) constraints.put(startId, v = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, 0, 0, 0, 0});
        // Folds start and end into left and right, where ConstraintSet keeps them apart.
        int s = startSide == 6 ? 1 : startSide == 7 ? 2 : startSide, e = endSide == 6 ? 1 : endSide == 7 ? 2 : endSide;
        // slots of the side: [to the target's left/top, to its right/bottom]
        int base = s == 1 ? 0 : s == 2 ? 2 : s == 3 ? 4 : 6;
        v[base] = -1;
        v[base + 1] = -1;
        v[base + (e == 1 || e == 3 ? 0 : 1)] = endId;
        v[8 + (s == 1 ? 0 : s == 3 ? 1 : s == 2 ? 2 : 3)] = margin;
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View c = layout.getChildAt(i);
            int[] v = constraints.get(c.getId());
            if (v == null) continue;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) c.getLayoutParams();
            System.arraycopy(v, 0, lp.anchors, 0, 8);
            lp.leftMargin = v[8];
            lp.topMargin = v[9];
            lp.rightMargin = v[10];
            lp.bottomMargin = v[11];
            c.setLayoutParams(lp);
        }
        layout.requestLayout();
    }
}
