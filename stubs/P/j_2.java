// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (obfuscated name P.j_2).
package P;

import android.view.View;

public interface j_2 {
    K_2 n(View view, K_2 insets);
}
