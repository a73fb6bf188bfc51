// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (obfuscated name h2.b_2; a = load, b = show).
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    // the load is accepted, nothing fills, the callback hears "failed to load"
    public static void a(Context context, String adUnitId, AdRequest request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    public void b(Activity activity) {
    }
}
