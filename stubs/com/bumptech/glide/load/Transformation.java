// Stand-in for com.bumptech.glide.load.Transformation.
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public interface Transformation {
    Resource transform(Context context, Resource resource, int width, int height);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
