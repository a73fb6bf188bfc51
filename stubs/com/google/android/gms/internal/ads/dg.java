// Stand-in for an ads SDK marker interface (obfuscated name dg); compile-only.
package com.google.android.gms.internal.ads;

public interface dg {
}
