// Stand-in for the ads SDK's client factory (renamed adclient.ClientFactory).
package adclient;

public class ClientFactory {
}
