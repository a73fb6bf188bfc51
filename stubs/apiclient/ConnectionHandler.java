// Stand-in for Play services' sign-in coordinator; compile-only.
package apiclient;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionHandler {
    public Callback callback;

    public interface Callback {
        void report(ConnectionResult result);
    }
}
