// Stand-in for com.squareup.picasso.Dispatcher: decodes on the service, answers on the main thread.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import app.layout.WrappedDelegate;

public class Dispatcher {
    public final Context context;
    public final PicassoExecutorService service;
    public final Handler mainThreadHandler;
    public final WrappedDelegate cache;

    /**
     * The downloader and stats are ignored, so no network fetch, retry or stats message follows a
     * hunt, unlike Picasso's dispatcher.
     */
    public Dispatcher(Context context, PicassoExecutorService service, Handler mainThreadHandler, WrappedDelegate downloader, WrappedDelegate cache, Stats stats) {
        this.context = context;
        this.service = service;
        this.mainThreadHandler = mainThreadHandler;
        this.cache = cache;
    }

    void submit(TargetAction action) {
        service.execute(action);
    }

    // worker thread: decode, then cache and deliver on the main thread
    void hunt(TargetAction action) {
        Bitmap bitmap = action.decode(context);
        mainThreadHandler.post(() -> {
            if (bitmap != null) {
                ((MemoryCache) cache.target).put(action.key, new LruCache.BitmapAndSize(bitmap));
            }
            action.picasso.complete(action, bitmap);
        });
    }
}
