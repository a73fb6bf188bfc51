// Stand-in for com.bumptech.glide.load.ImageHeaderParserUtils.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    public static ImageHeaderParser.ImageType getType(List parsers, InputStream stream, ArrayPool pool) {
        // Null here; Glide parses the stream's header.
        return null;
    }

    public static ImageHeaderParser.ImageType getType(List parsers, ByteBuffer buffer) {
        return null;
    }
}
