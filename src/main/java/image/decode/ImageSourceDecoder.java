package image.decode;

import load.DecodeOptions;
import load.ResourceDecoder;

import app.text.indent.Resource;

import pool.BufferPool;

import task.TaskCallback;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import util.ByteBufferUtil;

import v4.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP, and from API 31 animated AVIF, through the platform ImageDecoder. Kind
 * picks whether the data is a ByteBuffer or an InputStream.
 */
public final class ImageSourceDecoder
implements ResourceDecoder {
    // 0: the data is a ByteBuffer, otherwise an InputStream
    public final int kind;
    public final TaskCallback downsampler;

    public ImageSourceDecoder(TaskCallback downsampler, int kind) {
        this.kind = kind;
        this.downsampler = downsampler;
    }

    @Override
    public final Resource decode(Object object, int width, int height, DecodeOptions decodeOptions) throws IOException {
        // A stream is read fully into a ByteBuffer first, so the source is always built from a
        // buffer.
        if (this.kind != 0) {
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) object));
            return TaskCallback.decodeSource(source, width, height, decodeOptions);
        }
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) object);
        return TaskCallback.decodeSource(source, width, height, decodeOptions);
    }

    @Override
    public final boolean handles(Object object, DecodeOptions decodeOptions) throws IOException {
        // Stream headers are read with the downsampler's pooled arrays. A buffer is parsed without
        // the pool.
        if (this.kind != 0) {
            InputStream stream = (InputStream) object;
            TaskCallback taskCallback = this.downsampler;
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType((List) taskCallback.parsers, stream, (BufferPool) taskCallback.arrayPool);
            // Animated AVIF is accepted only on API 31 and above. Any other type, including static
            // WebP, is declined.
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }
        ByteBuffer buffer = (ByteBuffer) object;
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType((List) this.downsampler.parsers, buffer);
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
    }
}
