// Stand-in for InputContentInfoCompat's API-25 Impl: wraps the platform InputContentInfo; compile-only.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformContentInfo implements R.f_2 {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    public ClipDescription a() {
        return info.getDescription();
    }

    public Object c() {
        return info;
    }

    public Uri d() {
        return info.getContentUri();
    }

    public void e() {
        info.requestPermission();
    }

    public Uri f() {
        return info.getLinkUri();
    }
}
