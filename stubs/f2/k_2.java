// Stand-in for com.google.android.gms.ads.LoadAdError (obfuscated name f2.k_2).
package f2;

public class k_2 {
}
