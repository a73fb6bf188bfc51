/*
 * Notified by AdViewListener when a banner load fails.
 */
package ads.interstitial;

public interface ShowCallback {
    public void onShown();
}
