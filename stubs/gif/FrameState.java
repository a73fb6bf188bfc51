// Stand-in for Glide GifFrameLoader.
package gif;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;

import gifdecoder.FrameDecoder;
import pool.BitmapPool;

import java.util.List;

public class FrameState {
    public Bitmap firstFrame;
    public FrameDecoder decoder;
    public int extraBytes;
    public List callbacks;
    public BitmapPool bitmapPool;
    public boolean frameReady;
    public FrameTarget nextTarget, pendingTarget, lastTarget;
    public RequestManager requestManager;
    public boolean released;
}
