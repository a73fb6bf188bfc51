// Stand-in for the ads SDK's AppOpenAd implementation (obfuscated name D6); b.f = full-screen callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class D6 extends h2.b_2 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback f;
    }
}
