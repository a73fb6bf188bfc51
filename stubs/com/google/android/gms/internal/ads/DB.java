// Stand-in for an ads SDK helper (obfuscated name DB); compile-only.
package com.google.android.gms.internal.ads;

public final class DB {
    public static Object a() {
        return null;
    }
}
