/*
 * Lets Glide decode animated WebP, and animated AVIF on API 31 and above, through Android's
 * ImageDecoder. handles inspects the header with the delegate's parsers and accepts only those
 * types. decode builds an ImageDecoder.Source from the data and passes it, with the size and
 * options unchanged, to AnimatedImageDecoder.decode. kind fixes whether the data arrives as a
 * ByteBuffer or an InputStream.
 */
package image.decode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageSourceDecoder
implements ResourceDecoder {
    // 0: the data is a ByteBuffer, otherwise an InputStream
    public final int kind;
    public final AnimatedImageDecoder delegate;

    public ImageSourceDecoder(AnimatedImageDecoder delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options decodeOptions) throws IOException {
        // A stream is first read fully into a ByteBuffer and the source is built from that, while
        // the buffer path wraps the given ByteBuffer directly.
        if (this.kind != 0) {
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) object));
            return AnimatedImageDecoder.decode(source, width, height, decodeOptions);
        }
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) object);
        return AnimatedImageDecoder.decode(source, width, height, decodeOptions);
    }

    @Override
    public final boolean handles(Object object, Options decodeOptions) throws IOException {
        // Stream headers are read with the delegate's pooled arrays. A buffer is parsed without
        // the pool.
        if (this.kind != 0) {
            InputStream stream = (InputStream) object;
            AnimatedImageDecoder decoder = this.delegate;
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType((List) decoder.imageHeaderParsers, stream, (ArrayPool) decoder.arrayPool);
            // Any other type, including animated AVIF below API 31 and still images, returns
            // false, which leaves the data to other decoders.
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }
        ByteBuffer buffer = (ByteBuffer) object;
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType((List) this.delegate.imageHeaderParsers, buffer);
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
    }
}
