// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments shown on one activity.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
    public final FragmentActivity activity;
    public final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        // Returns the earliest added match, where androidx returns the most recently added one.
        for (Fragment f : added) {
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }
}
