// Stand-in for an ads SDK task (obfuscated name Tm); compile-only.
package com.google.android.gms.internal.ads;

public class Tm {
    public pt e;
    public Tm p;

    public void b(rt value) {
    }
}
