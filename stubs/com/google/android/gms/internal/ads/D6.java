// Stand-in for the ads SDK's AppOpenAd implementation (obfuscated name D6); b.f = full-screen callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class D6 extends AppOpenAd {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback f;
    }
}
