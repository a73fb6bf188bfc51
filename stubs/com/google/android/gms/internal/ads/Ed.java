// Stand-in for an ads SDK holder (obfuscated name Ed); compile-only.
package com.google.android.gms.internal.ads;

public class Ed {
    public Object h;
}
