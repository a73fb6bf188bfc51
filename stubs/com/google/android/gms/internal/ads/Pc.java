// Stand-in for an ads SDK info builder (obfuscated name Pc); compile-only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Pc {
    public Pc(Context context) {
    }

    public Pc(Context context, Object cached) {
    }

    public Qc a() {
        return null;
    }
}
