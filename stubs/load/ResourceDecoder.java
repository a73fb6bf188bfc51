// Stand-in for Glide ResourceDecoder.
package load;

import app.text.indent.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException;

    boolean handles(Object source, DecodeOptions options) throws IOException;
}
