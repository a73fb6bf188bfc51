// Stand-in for the ads SDK's IAdManager (renamed adclient.RemoteAd).
package adclient;

import android.os.RemoteException;

public interface RemoteAd {
    void setFullScreenCallback(FullScreenCallbackWrapper callback) throws RemoteException;

    AdapterResponse fetch() throws RemoteException;
}
