// Stand-in for com.bumptech.glide.RequestManager (obfuscated name com.bumptech.glide.n_2).
package com.bumptech.glide;

import android.content.Context;

public final class n_2 extends RequestManager {
    // DECODE_TYPE_GIF
    public static final c1.e_2 q = new c1.e_2();

    public n_2(Context context) {
        super(context);
    }
}
