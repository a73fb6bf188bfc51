// Stand-in for the Mobile Ads SDK singleton (obfuscated name l2.y0_2); initialisation completes at once.
package l2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class y0_2 {
    public static y0_2 g;
    public final Object a = new Object();
    // b = initialising, c = initialised
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new ArrayList();
    public final Object f = new Z_2();

    public static synchronized y0_2 e() {
        if (g == null) {
            g = new y0_2();
        }
        return g;
    }

    public void c() {
    }

    public void p(Context context) throws RemoteException {
    }

    public void o(Context context) {
        synchronized (a) {
            b = false;
            c = true;
            ((ArrayList) e).clear();
        }
    }
}
