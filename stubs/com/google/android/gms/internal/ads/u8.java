// Stand-in for an ads SDK long flag (obfuscated name u8); compile-only.
package com.google.android.gms.internal.ads;

public final class u8 {
    public static final u8 a = new u8();

    public Object t() {
        return null;
    }
}
