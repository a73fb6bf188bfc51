// Stand-in for the ads SDK's settings manager (obfuscated name l2.Z_2).
package l2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.mb;

public class Z_2 {
    public void o2(Ym callback) throws RemoteException {
    }

    public void Y0(mb adapterCreator) throws RemoteException {
    }
}
