// Stand-in for InputContentInfoCompat's API-25 Impl (wraps the platform InputContentInfo); compile-only.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformContentInfo implements R.f_2 {
    /**
     * Ignores its arguments, so getters give null, unlike InputContentInfo.
     */
    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
    }

    public ClipDescription a() {
        return null;
    }

    public Object c() {
        return null;
    }

    public Uri d() {
        return null;
    }

    public void e() {
    }

    public Uri f() {
        return null;
    }
}
