// Stand-in for Glide DefaultImageHeaderParser.Reader.
package header;

import java.io.IOException;

public interface ByteReader {
    long skip(long count) throws IOException;

    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;
}
