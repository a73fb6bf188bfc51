// Stand-in for an ads SDK provider holder (obfuscated name tD); compile-only.
package com.google.android.gms.internal.ads;

public class tD {
    public Object b() {
        return null;
    }
}
