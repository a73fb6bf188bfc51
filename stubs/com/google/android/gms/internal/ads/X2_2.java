// Stand-in for the ads SDK's click-signal helper (obfuscated name X2_2); compile-only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class X2_2 {
    public X2_2 b;

    public static Uri c(Uri uri, Object signals) throws Y2_2 {
        return null;
    }

    public Object d(Context context) {
        return null;
    }

    public void a(MotionEvent event) {
    }
}
