// Stand-in for the ads SDK's boolean flags (obfuscated name B8): all off.
package com.google.android.gms.internal.ads;

public final class B8 {
    public static final B8 a = new B8();
    public static final B8 b = new B8();
    public static final B8 c = new B8();

    public Object t() {
        return Boolean.FALSE;
    }
}
