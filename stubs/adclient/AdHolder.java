// Stand-in for the ads SDK's ad-view manager (renamed adclient.AdHolder); compile-only.
package adclient;

import result.ResultSink;

public class AdHolder {
    public ResultSink mediationSource;
    public RemoteAd remoteAd;
}
