// Stand-in for Glide's AnimatedImageDecoder (obfuscated name task.TaskCallback); compile-only.
package task;

import android.graphics.ImageDecoder;

import app.text.indent.Resource;
import load.DecodeOptions;

import java.io.IOException;

public final class TaskCallback {
    public Object parsers;
    public Object arrayPool;

    public static Resource decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        return null;
    }
}
