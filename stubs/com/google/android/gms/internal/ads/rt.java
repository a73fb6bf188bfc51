// Stand-in for an ads SDK value (obfuscated name rt); compile-only.
package com.google.android.gms.internal.ads;

public class rt {
}
