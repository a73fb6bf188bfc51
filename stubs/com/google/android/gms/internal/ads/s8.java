// Stand-in for an ads SDK string flag (obfuscated name s8); compile-only.
package com.google.android.gms.internal.ads;

public final class s8 {
    public static final s8 d = new s8();

    public Object t() {
        return null;
    }
}
