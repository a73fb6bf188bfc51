// Stand-in for an ads SDK provider (obfuscated name Fx); compile-only.
package com.google.android.gms.internal.ads;

public interface Fx {
    Object get();
}
