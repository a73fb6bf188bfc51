// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (renamed; same as P.j_2).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
