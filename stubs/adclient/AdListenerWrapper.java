// Stand-in for the ads SDK's AdListener binder wrapper (renamed adclient.AdListenerWrapper).
package adclient;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
