// Stand-in for com.bumptech.glide.util.ByteBufferUtil.
package com.bumptech.glide.util;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static ByteBuffer fromStream(InputStream stream) {
        // Null, stream unread.
        return null;
    }
}
