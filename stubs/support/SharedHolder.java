// Stand-in for an R8-merged library holder (pool / pre-25 input content info; renamed support.SharedHolder); compile-only.
package support;

import android.content.ClipDescription;
import android.net.Uri;

public class SharedHolder {
    public SharedHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
