// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean d(View view);
}
