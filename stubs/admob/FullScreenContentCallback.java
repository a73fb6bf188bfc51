// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (renamed admob.FullScreenContentCallback).
package admob;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
