// Stand-in for an ads SDK exception (obfuscated name WB); compile-only.
package com.google.android.gms.internal.ads;

public class WB extends RuntimeException {
}
