/*
 * A Glide Transformation that returns the given resource unchanged at any requested size, shared
 * through INSTANCE.
 */
package app.image;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {

        return resource;
    }

    /**
     * Writes nothing to the digest, so the transformation adds nothing to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
