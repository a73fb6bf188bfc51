// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (obfuscated name f2.j_2).
package f2;

public abstract class j_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
