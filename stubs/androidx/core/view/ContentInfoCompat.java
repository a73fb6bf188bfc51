// Stand-in for androidx.core.view.ContentInfoCompat and its Builder; compile-only.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentInfoCompat {
    /**
     * Keeps nothing from the builder; the androidx class exposes its clip, source, flags, link Uri
     * and extras.
     */
    public ContentInfoCompat(Builder builder) {
    }

    public static class Builder {
        public Uri e;
        public Bundle f;

        public Builder(ClipData clip, int source) {
        }
    }
}
