// Stand-in for an ads SDK request task (obfuscated name wn); compile-only.
package com.google.android.gms.internal.ads;

public class wn extends yn {
}
