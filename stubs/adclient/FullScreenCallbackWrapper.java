// Stand-in for the ads SDK's FullScreenContentCallback binder wrapper (renamed adclient.FullScreenCallbackWrapper).
package adclient;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper {
    public FullScreenCallbackWrapper(FullScreenContentCallback callback) {
    }
}
