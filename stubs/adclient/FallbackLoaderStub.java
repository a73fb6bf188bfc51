// Stand-in for the ads SDK's fallback loader binder (renamed adclient.FallbackLoaderStub).
package adclient;

public class FallbackLoaderStub {
}
