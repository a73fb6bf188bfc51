// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (returned by Glide.getRetriever).
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    /**
     * Always new; Glide caches them.
     */
    public RequestManager get(Activity activity) {
        return new RequestManager(activity);
    }
}
