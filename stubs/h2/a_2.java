// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback (obfuscated name h2.a_2).
package h2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    public abstract void onAdLoaded(b_2 ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
