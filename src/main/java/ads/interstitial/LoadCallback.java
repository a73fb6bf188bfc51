/*
 * Callback run when an interstitial attempt ends, shown or not.
 */
package ads.interstitial;

public interface LoadCallback {
    public void onLoaded();
}
