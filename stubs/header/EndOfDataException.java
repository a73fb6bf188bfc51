// Stand-in for Glide DefaultImageHeaderParser.Reader.EndOfFileException.
package header;

import java.io.IOException;

public class EndOfDataException extends IOException {
}
