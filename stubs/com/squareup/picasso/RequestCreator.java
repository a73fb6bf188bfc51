// Stand-in for com.squareup.picasso.RequestCreator.
package com.squareup.picasso;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCreator {
    public static final AtomicInteger nextId = new AtomicInteger();
    public final Picasso picasso;
    public final Request.Builder data;

    /**
     * No shutdown check, unlike Picasso, which throws here.
     */
    public RequestCreator(Picasso picasso, Uri uri) {
        this.picasso = picasso;
        this.data = new Request.Builder(uri);
    }
}
