// Stand-in for SwipeDismissBehavior.OnDismissListener (obfuscated name p3.d_2).
package p3;

import android.view.View;

public interface d_2 {
    void a(View view);
}
