// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (obfuscated name h2.b_2; a = load, b = show).
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f2.e_2;
import f2.k_2;

public abstract class b_2 {
    // the load is accepted, nothing fills, the callback hears "failed to load"
    public static void a(Context context, String adUnitId, e_2 request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new k_2()));
    }

    public void b(Activity activity) {
    }
}
