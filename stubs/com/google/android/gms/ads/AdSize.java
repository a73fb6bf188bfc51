// Stand-in for com.google.android.gms.ads.AdSize.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * No 320x50 dimensions.
     */
    public static final AdSize BANNER = new AdSize();
}
