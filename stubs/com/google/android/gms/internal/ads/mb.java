// Stand-in for the ads SDK's adapter creator (obfuscated name mb).
package com.google.android.gms.internal.ads;

public class mb {
}
