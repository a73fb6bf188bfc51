// Stand-in for Play services' per-API connection; compile-only.
package apiclient;

import client.RemoteClient;

public class ClientConnection {
    public RemoteClient client;

    public void process() {
    }
}
