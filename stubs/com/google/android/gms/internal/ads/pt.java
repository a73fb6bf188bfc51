// Stand-in for an ads SDK builder (obfuscated name pt); compile-only.
package com.google.android.gms.internal.ads;

public class pt {
    public void c(boolean value) {
    }

    public rt i() {
        return null;
    }
}
