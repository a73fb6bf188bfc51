// Stand-in for an ads SDK consumer (obfuscated name Zq); compile-only.
package com.google.android.gms.internal.ads;

public interface Zq {
    void c(Object value);
}
