// Stand-in for an R8-merged holder (obfuscated name nk); compile-only.
package com.google.android.gms.internal.ads;

public class nk {
    public Object g;
    public Object h;
}
