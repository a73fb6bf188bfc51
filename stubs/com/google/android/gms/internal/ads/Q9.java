// Stand-in for the ads SDK's native-ad-loaded listener wrapper (obfuscated name Q9).
package com.google.android.gms.internal.ads;

public class Q9 {
    public Q9(Object listener, int kind) {
    }
}
