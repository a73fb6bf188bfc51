// Stand-in for Play services' per-API connection; compile-only.
package apiclient;

import com.google.android.gms.common.api.Api;

public class ClientConnection {
    public Api.Client client;

    public void process() {
    }
}
