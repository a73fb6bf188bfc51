// Stand-in for an ads SDK writer (obfuscated name v2); compile-only.
package com.google.android.gms.internal.ads;

public class v2 {
    public void b(byte[] data, int length, Object options) {
    }
}
