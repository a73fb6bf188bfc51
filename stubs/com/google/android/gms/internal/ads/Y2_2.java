// Stand-in for the click-signal helper's exception (obfuscated name Y2_2); compile-only.
package com.google.android.gms.internal.ads;

public class Y2_2 extends Exception {
}
