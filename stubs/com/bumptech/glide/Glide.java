// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    public static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever();

    public static RequestManagerRetriever getRetriever(Context context) {
        return RETRIEVER;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
