// Stand-in for the ads SDK's overlay event (obfuscated name Qu); compile-only.
package com.google.android.gms.internal.ads;

public class Qu {
    public int a;
    public String b;
}
