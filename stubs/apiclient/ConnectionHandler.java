// Stand-in for Play services' sign-in coordinator; compile-only.
package apiclient;

import status.ConnectionStatus;

public class ConnectionHandler {
    public Callback callback;

    public interface Callback {
        void report(ConnectionStatus status);
    }
}
