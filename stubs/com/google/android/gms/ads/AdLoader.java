// Stand-in for com.google.android.gms.ads.AdLoader (context and loader = its internal context and IAdLoader).
package com.google.android.gms.ads;

import android.content.Context;

import adclient.FallbackLoader;

public class AdLoader {
    public final Context context;
    public final FallbackLoader loader;

    public AdLoader(Context context, FallbackLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
