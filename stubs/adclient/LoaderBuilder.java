// Stand-in for the ads SDK's IAdLoaderBuilder (renamed adclient.LoaderBuilder).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Q9;

public class LoaderBuilder {
    public AdListenerWrapper listener;

    public void forNativeAd(Q9 nativeListener) throws RemoteException {
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public FallbackLoader build() throws RemoteException {
        FallbackLoader loader = new FallbackLoader(new FallbackLoaderStub());
        loader.listener = listener;
        return loader;
    }
}
