// Stand-in for com.bumptech.glide.RequestManager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifFrameLoader;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager implements LifecycleListener {
    public static final RequestOptions DECODE_TYPE_GIF = new RequestOptions();

    public final Context context;
    public Lifecycle lifecycle;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder as(Class resourceClass) {
        return new RequestBuilder(context, resourceClass);
    }

    public RequestBuilder load(String model) {
        return as(Drawable.class).loadGeneric(model);
    }

    /**
     * Empty here, unlike Glide's clear, which cancels the target's request.
     */
    public void clear(GifFrameLoader.DelayTarget target) {
    }
}
