// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (obfuscated name Q.p_2).
package Q;

import android.view.View;

public interface p_2 {
    boolean d(View view);
}
