// Stand-in for androidx.fragment.app.FragmentActivity (obfuscated name B_2).
package androidx.fragment.app;

import android.app.Activity;

public class B_2 extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);

    // getSupportFragmentManager under its obfuscated name
    public FragmentManager u() {
        return fragments;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }
}
