// Stand-in for com.bumptech.glide.RequestManager (also named n_2).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Context context;
    public Lifecycle h;

    public RequestManager(Context context) {
        this.context = context;
    }

    // as(cls)
    public k_2 k(Class resourceClass) {
        return new k_2(context, resourceClass);
    }

    public k_2 as(Class resourceClass) {
        return k(resourceClass);
    }

    // load(string)
    public k_2 m(String model) {
        return k(Drawable.class).H(model);
    }

    public void clear(gif.FrameTarget target) {
    }

    public void l(X0.e_2 target) {
    }
}
