// Stand-in for com.bumptech.glide.Glide (same entry point as b_2).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    // getRetriever(context)
    public static RequestManagerRetriever b(Context context) {
        return b_2.b(context);
    }

    public static n_2 with(Context context) {
        return b_2.e(context);
    }
}
