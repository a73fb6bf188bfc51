// Stand-in for com.google.android.gms.ads.AdError (obfuscated name f2.a_2).
package f2;

public class a_2 {
}
