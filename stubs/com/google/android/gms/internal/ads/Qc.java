// Stand-in for an ads SDK info (obfuscated name Qc); compile-only.
package com.google.android.gms.internal.ads;

public class Qc {
}
