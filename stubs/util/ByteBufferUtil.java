// Stand-in for Glide ByteBufferUtil.
package util;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static ByteBuffer fromStream(InputStream stream) {
        return null;
    }
}
