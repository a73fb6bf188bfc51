// Stand-in for com.bumptech.glide.load.ImageHeaderParser.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType { ANIMATED_WEBP, ANIMATED_AVIF }
}
