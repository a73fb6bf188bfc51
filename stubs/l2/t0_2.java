// Stand-in for the ads SDK's AdRequest builder data (obfuscated name l2.t0_2): b = extras, d = test devices.
package l2;

import android.os.Bundle;

import java.util.HashSet;

public final class t0_2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
