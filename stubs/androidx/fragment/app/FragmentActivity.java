// Stand-in for androidx.fragment.app.FragmentActivity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }
}
