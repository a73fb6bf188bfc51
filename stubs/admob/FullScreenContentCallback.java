// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (renamed admob.FullScreenContentCallback).
package admob;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(FullScreenError fullScreenError) {
    }
}
