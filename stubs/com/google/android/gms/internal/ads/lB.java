// Stand-in for an ads SDK message (obfuscated name lB); compile-only.
package com.google.android.gms.internal.ads;

public class lB {
    public byte[] d() {
        return null;
    }
}
