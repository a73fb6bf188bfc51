// Stand-in for an ads SDK signal request (obfuscated name Zd); compile-only.
package com.google.android.gms.internal.ads;

public class Zd {
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
