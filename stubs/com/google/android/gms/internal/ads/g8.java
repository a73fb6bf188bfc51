// Stand-in for the ads SDK's flag definitions (obfuscated name g8); b = load the flags (nothing to load).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class g8 {
    public static final d8 Y7 = new d8();
    public static final d8 Z7 = new d8();
    public static final d8 a4 = new d8();
    public static final d8 E5 = new d8();
    public static final d8 y0 = new d8();
    public static final d8 g8 = new d8();

    public static void b(Context context) {
    }
}
