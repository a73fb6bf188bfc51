// Stand-in for com.google.android.gms.ads.LoadAdError (renamed admob.AdError).
package admob;

public class AdError {
}
