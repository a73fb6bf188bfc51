// Stand-in for the ads SDK's overlay listener (obfuscated name Nf); compile-only.
package com.google.android.gms.internal.ads;

public interface Nf {
    void b0();
}
