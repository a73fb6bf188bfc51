// Stand-in for an ads SDK listener (obfuscated name su); compile-only.
package com.google.android.gms.internal.ads;

public interface su {
    void g(boolean flag);
}
