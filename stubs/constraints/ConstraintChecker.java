// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker; compile-only.
package constraints;

import android.content.Context;

import java.util.List;

public class ConstraintChecker {
    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List specs) {
    }

    public boolean allConstraintsMet(String id) {
        // Always false, unlike WorkManager's tracker, which reports true when no constraint holds
        // the work back.
        return false;
    }
}
