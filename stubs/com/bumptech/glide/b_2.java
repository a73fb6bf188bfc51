// Stand-in for com.bumptech.glide.Glide (obfuscated name com.bumptech.glide.b_2).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    // getRetriever(context)
    public static RequestManagerRetriever b(Context context) {
        return RETRIEVER;
    }

    // with(context)
    public static n_2 e(Context context) {
        return new n_2(context);
    }
}
