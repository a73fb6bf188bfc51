// Stand-in for androidx.core.view.ContentInfoCompat(.Builder) (obfuscated name P.c_2); compile-only.
package P;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class c_2 {
    public Uri e;
    public Bundle f;

    public c_2(ClipData clip, int source) {
    }

    public c_2(c_2 builder) {
    }
}
