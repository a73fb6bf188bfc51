// Stand-in for Glide ImageHeaderParserUtils.
package v4;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.BufferPool;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    public static ImageHeaderParser.ImageType getType(List parsers, InputStream stream, BufferPool pool) {
        return null;
    }

    public static ImageHeaderParser.ImageType getType(List parsers, ByteBuffer buffer) {
        return null;
    }
}
