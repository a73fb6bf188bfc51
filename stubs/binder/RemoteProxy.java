// Stand-in for Play services' binder proxy base; compile-only.
package binder;

import android.os.IBinder;

public class RemoteProxy {
    public String descriptor;
    public IBinder remote;
}
