// Stand-in for com.google.android.gms.ads.AdRequest; built from AdRequest.Builder (MultiCallbackAdapter kind 15).
package com.google.android.gms.ads;

import app.collage2.MultiCallbackAdapter;

public class AdRequest {
    /**
     * Ignores builder, unlike SDK.
     */
    public AdRequest(MultiCallbackAdapter builder) {
    }
}
