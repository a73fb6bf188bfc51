// Stand-in for the ads SDK's IAdLoader (renamed adclient.FallbackLoader).
package adclient;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class FallbackLoader {
    public AdListenerWrapper listener;

    public FallbackLoader(FallbackLoaderStub stub) {
    }

    // the load is accepted, nothing fills: the registered listener hears "failed to load"
    public void loadAd(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.listener.onAdFailedToLoad(new LoadAdError());
        });
    }
}
