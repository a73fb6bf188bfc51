// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (obfuscated name o2.a_2; a = load).
package o2;

import android.content.Context;

import interstitialad.AdLoadCallback;
import interstitialad.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, f2.e_2 request, AdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}
