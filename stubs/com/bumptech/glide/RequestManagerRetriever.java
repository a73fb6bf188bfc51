// Stand-in for Glide's RequestManagerRetriever (returned by b_2.b / Glide.b).
package com.bumptech.glide;

import android.app.Activity;

public final class RequestManagerRetriever {
    public n_2 b(Activity activity) {
        return new n_2(activity);
    }

    public n_2 d(Activity activity) {
        return new n_2(activity);
    }
}
