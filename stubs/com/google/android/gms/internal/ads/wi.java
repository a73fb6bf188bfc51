// Stand-in for an ads SDK request source (obfuscated name wi); compile-only.
package com.google.android.gms.internal.ads;

public class wi {
    public wi a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    public boolean p() {
        return false;
    }
}
