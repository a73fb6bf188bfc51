// Stand-in for Glide Transformation.
package app.load;

import android.content.Context;

import app.text.indent.Resource;

import java.security.MessageDigest;

public interface Transformation {
    Resource transform(Context context, Resource resource, int width, int height);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
