// Stand-in for the ads SDK's client logger (obfuscated name qe); logs nothing.
package com.google.android.gms.internal.ads;

public final class qe {
    public static void g(String message, Throwable t) {
    }

    public static void h(int level) {
    }

    public static void b(String message) {
    }

    public static void d() {
    }
}
