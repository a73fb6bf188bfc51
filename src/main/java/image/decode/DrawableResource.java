/*
 * Wraps a decoded Drawable as a Glide Resource, with mode choosing plain or GIF handling.
 * initialize prepares the bitmap for drawing, getSize estimates its memory for cache sizing, and
 * get hands out a fresh drawable from the shared constant state. recycle does work only for GIFs:
 * it stops the animation and returns frames, targets and decoder arrays to Glide's pools.
 */
package image.decode;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;
import com.bumptech.glide.load.resource.gif.GifFrameLoader.DelayTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.nk;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Resource wrapper for a decoded drawable. Mode 1 casts the drawable to GifDrawable without
 * checking it.
 */
public final class DrawableResource
implements Resource,
Initializable {
    // 0: a plain drawable, 1: an animated frame drawable
    public final int mode;
    public final Drawable drawable;

    /**
     * A null drawable fails the precondition check before the field is set.
     */
    public DrawableResource(Drawable drawable, int mode) {
        this.mode = mode;
        Preconditions.checkNotNull("Argument must not be null", drawable);
        this.drawable = drawable;
    }

    private final void discard() {
    }

    @Override
    public void initialize() {
        // Mode 1 prepares the GIF's first frame directly; other modes go through prepareDrawable's
        // type checks.
        if (this.mode == 1) {
            ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
            return;
        }
        prepareDrawable();
    }

    @Override
    public final int getSize() {
        // Any non-zero mode sizes the GIF decoder's state: the buffer limit plus the block length,
        // plus four bytes per colour entry, plus the loader's extra bytes. For example, a
        // 1000-byte limit, a 256-byte block and 256 colours with no extra bytes give 1000 + 256 +
        // 1024 = 2280.
        if (this.mode != 0) {
            GifFrameLoader frameState = ((GifDrawable) this.drawable).state.frameLoader;
            StandardGifDecoder decoder = frameState.decoder;
            int size = decoder.buffer.limit() + decoder.block.length;
            return decoder.colors.length * 4 + size + frameState.extraBytes;
        }
        // Mode 0 assumes four bytes per pixel, so 100 by 50 gives 20000. Drawables without an
        // intrinsic size report -1: -1 by -1 gives 4, and -1 by 20 gives -80, which Math.max
        // raises to 1.
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
    }

    /**
     * Only bitmap and GIF drawables are prepared; any other type is left untouched.
     */
    public final void prepareDrawable() {
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
        }
    }

    @Override
    public final Class getResourceClass() {
        // Mode 1 always reports GifDrawable rather than the runtime class.
        if (this.mode != 0) {
            return GifDrawable.class;
        }
        return this.drawable.getClass();
    }

    @Override
    public final void recycle() {
        // Mode 0 has nothing to release. For a GIF, the animation is stopped and its callbacks
        // cleared before the buffers are handed back.
        if (this.mode != 0) {
            GifDrawable frameDrawable = (GifDrawable) this.drawable;
            frameDrawable.stop();
            frameDrawable.recycled = true;
            GifFrameLoader frameState = frameDrawable.state.frameLoader;
            frameState.callbacks.clear();
            // The first frame goes back to the bitmap pool and is nulled, so a second recycle does
            // not pool it again.
            Bitmap firstFrame = frameState.firstFrame;
            if (firstFrame != null) {
                frameState.bitmapPool.put(firstFrame);
                frameState.firstFrame = null;
            }
            frameState.frameReady = false;
            // Each of the three frame targets is cleared through the request manager and nulled
            // when present.
            DelayTarget nextTarget = frameState.nextTarget;
            RequestManager requestManager = frameState.requestManager;
            if (nextTarget != null) {
                requestManager.clear(nextTarget);
                frameState.nextTarget = null;
            }
            DelayTarget pendingTarget = frameState.pendingTarget;
            if (pendingTarget != null) {
                requestManager.clear(pendingTarget);
                frameState.pendingTarget = null;
            }
            DelayTarget lastTarget = frameState.lastTarget;
            if (lastTarget != null) {
                requestManager.clear(lastTarget);
                frameState.lastTarget = null;
            }
            // The block, colour and pixel arrays go to the ArrayPool obtained from the bitmap
            // provider, each only when both the array and that pool are non-null. The current
            // bitmap goes to its BitmapPool.
            StandardGifDecoder decoder = frameState.decoder;
            decoder.pendingFrame = null;
            byte[] block = decoder.block;
            nk bitmapProvider = decoder.bitmapProvider;
            if (block != null) {
                ArrayPool bufferPool = (ArrayPool) bitmapProvider.h;
                if (bufferPool != null) {
                    bufferPool.put(block);
                }
            }
            int[] colors = decoder.colors;
            if (colors != null) {
                ArrayPool bufferPool = (ArrayPool) bitmapProvider.h;
                if (bufferPool != null) {
                    bufferPool.put(colors);
                }
            }
            Bitmap bitmap = decoder.bitmap;
            if (bitmap != null) {
                ((BitmapPool) bitmapProvider.g).put(bitmap);
            }
            decoder.bitmap = null;
            decoder.buffer = null;
            decoder.source = null;
            byte[] pixels = decoder.pixels;
            if (pixels != null) {
                ArrayPool bufferPool = (ArrayPool) bitmapProvider.h;
                if (bufferPool != null) {
                    bufferPool.put(pixels);
                }
            }
            // Marks the loader released once its resources are handed back.
            frameState.released = true;
        }
    }

    @Override
    public final Object get() {
        // A constant state yields a new drawable that shares it, so each caller gets its own
        // instance. Without one, every caller receives this same drawable.
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }
}
