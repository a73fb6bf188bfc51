// Stand-in for com.squareup.picasso.Stats: its handler takes the hit (0) and miss (1) messages.
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;

import app.layout.WrappedDelegate;

public class Stats {
    /**
     * Handles no message, while Picasso's stats thread counts hits and misses.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Stats(WrappedDelegate cache) {
    }
}
