// Stand-in for com.bumptech.glide.load.Encoder.
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
