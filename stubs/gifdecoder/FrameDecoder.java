// Stand-in for Glide StandardGifDecoder.
package gifdecoder;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.nk;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public ByteBuffer buffer;
    public byte[] block;
    public int[] colors;
    public Object pendingFrame;
    public nk bitmapProvider;
    public Bitmap bitmap;
    public Object source;
    public byte[] pixels;
}
