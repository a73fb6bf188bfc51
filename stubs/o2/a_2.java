// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (obfuscated name o2.a_2; a = load).
package o2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import interstitialad.AdLoadCallback;
import interstitialad.InterstitialAd;

public abstract class a_2 extends InterstitialAd {
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}
