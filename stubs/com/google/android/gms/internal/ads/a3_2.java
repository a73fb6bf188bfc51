// Stand-in for an ads SDK cache holder (obfuscated name a3_2); compile-only.
package com.google.android.gms.internal.ads;

public class a3_2 {
    public Object g;
}
