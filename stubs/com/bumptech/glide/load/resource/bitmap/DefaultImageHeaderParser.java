// Stand-in for com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser (its Reader).
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class DefaultImageHeaderParser {
    public interface Reader {
        long skip(long count) throws IOException;

        short getUInt8() throws IOException;

        int getUInt16() throws IOException;

        int read(int length, byte[] buffer) throws IOException;

        final class EndOfFileException extends IOException {
        }
    }
}
