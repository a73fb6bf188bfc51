// Stand-in for an ads SDK flag (obfuscated name d8).
package com.google.android.gms.internal.ads;

public class d8 {
}
