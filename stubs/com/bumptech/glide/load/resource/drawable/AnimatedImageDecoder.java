// Stand-in for com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder; compile-only.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class AnimatedImageDecoder {
    public Object imageHeaderParsers;
    public Object arrayPool;

    /**
     * Null here; Glide returns the decoded resource.
     */
    public static Resource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        return null;
    }
}
