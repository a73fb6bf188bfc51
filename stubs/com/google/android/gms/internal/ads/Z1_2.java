// Stand-in for an ads SDK value (obfuscated name Z1_2); compile-only.
package com.google.android.gms.internal.ads;

public class Z1_2 {
}
