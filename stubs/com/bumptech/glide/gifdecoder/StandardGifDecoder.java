// Stand-in for com.bumptech.glide.gifdecoder.StandardGifDecoder.
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.nk;

import java.nio.ByteBuffer;

/**
 * Fields only; Glide's class also decodes frames.
 */
public class StandardGifDecoder {
    public ByteBuffer buffer;
    public byte[] block;
    public int[] colors;
    public Object pendingFrame;
    public nk bitmapProvider;
    public Bitmap bitmap;
    public Object source;
    public byte[] pixels;
}
