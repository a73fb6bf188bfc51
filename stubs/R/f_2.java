// Stand-in for InputContentInfoCompat's Impl interface (obfuscated name R.f_2).
package R;

import android.content.ClipDescription;
import android.net.Uri;

public interface f_2 {
    ClipDescription a();

    Object c();

    Uri d();

    void e();

    Uri f();
}
