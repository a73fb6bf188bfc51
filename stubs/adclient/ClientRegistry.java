// Stand-in for the ads SDK's client registry (renamed adclient.ClientRegistry).
package adclient;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
