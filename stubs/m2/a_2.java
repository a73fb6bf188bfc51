// Stand-in for an ads SDK overlay holder (obfuscated name m2.a_2); compile-only.
package m2;

import com.google.android.gms.internal.ads.Nf;

public class a_2 {
    public Nf i;
}
