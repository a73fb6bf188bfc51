// Stand-in for an ads SDK info (obfuscated name te); compile-only.
package com.google.android.gms.internal.ads;

public class te {
}
