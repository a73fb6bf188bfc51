// Stand-in for an ads SDK request task (obfuscated name yn); compile-only.
package com.google.android.gms.internal.ads;

public class yn {
    public final Object g = new Object();
    public boolean h;
    public xe f;
    public Nc j;
    public yn k;

    public void n() {
    }
}
