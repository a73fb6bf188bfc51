// Stand-in for com.squareup.picasso.Picasso.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.collage2.GridBitmapCollector;
import app.layout.WrappedDelegate;

import java.util.WeakHashMap;

public class Picasso {
    public static volatile Picasso singleton;
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Dispatcher dispatcher;
    public final LruCache cache;
    public final Stats stats;
    public boolean loggingEnabled;
    // pending action of each target (main thread only)
    final WeakHashMap<GridBitmapCollector, TargetAction> targetToAction = new WeakHashMap<>();

    public Picasso(Context context, Dispatcher dispatcher, WrappedDelegate cache, Stats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = new LruCache((MemoryCache) cache.target);
        this.stats = stats;
    }

    public void cancelRequest(GridBitmapCollector target) {
        TargetAction action = targetToAction.remove(target);
        if (action != null) {
            // Only flags the action, so its decode still runs to the end, while Picasso also asks
            // the dispatcher to cancel the hunt.
            action.cancelled = true;
        }
    }

    public void enqueueAndSubmit(TargetAction action) {
        cancelRequest(action.target);
        targetToAction.put(action.target, action);
        dispatcher.submit(action);
    }

    // main thread: hand the decoded bitmap to the target unless cancelled
    void complete(TargetAction action, Bitmap bitmap) {
        if (action.cancelled) {
            return;
        }
        targetToAction.remove(action.target);
        // A null bitmap gives the target no callback, unlike Picasso, which calls onBitmapFailed.
        if (bitmap != null) {
            action.target.onBitmapLoaded(bitmap);
        }
    }
}
