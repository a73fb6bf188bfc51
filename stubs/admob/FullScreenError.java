// Stand-in for com.google.android.gms.ads.AdError (renamed admob.FullScreenError).
package admob;

public class FullScreenError {
}
