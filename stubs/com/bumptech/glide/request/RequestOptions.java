// Stand-in for com.bumptech.glide.request.RequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    /**
     * Ignored; Glide stores it.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }
}
