// Stand-in for androidx.constraintlayout.widget.ConstraintSet under its obfuscated names (B.n_2).
package B;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class n_2 extends ConstraintSet {
    // clone
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    // connect
    public void d(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    // applyTo
    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
