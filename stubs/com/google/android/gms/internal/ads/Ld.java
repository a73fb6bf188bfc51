// Stand-in for an ads SDK reflection helper (obfuscated name Ld); compile-only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ld {
    public Object m(Context context, String method) {
        return null;
    }
}
