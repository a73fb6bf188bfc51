// Stand-in for the ads SDK's init-status callback (obfuscated name Ym).
package com.google.android.gms.internal.ads;

public class Ym {
    public Ym(l2.y0_2 mobileAds, int kind) {
    }
}
