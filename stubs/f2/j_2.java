// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (obfuscated name f2.j_2).
package f2;

import com.google.android.gms.ads.AdError;

public abstract class j_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
