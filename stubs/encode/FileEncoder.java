// Stand-in for Glide Encoder.
package encode;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
