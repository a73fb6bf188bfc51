// Stand-in for an ads SDK cache entry (obfuscated name Rc); compile-only.
package com.google.android.gms.internal.ads;

public class Rc {
    public long a;
    public Object b;

    public Rc(Qc info) {
    }
}
