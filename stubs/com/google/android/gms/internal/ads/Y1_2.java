// Stand-in for an ads SDK listener (obfuscated name Y1_2); compile-only.
package com.google.android.gms.internal.ads;

public interface Y1_2 {
    void h(Z1_2 value);
}
