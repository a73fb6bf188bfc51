// Stand-in for the ads SDK's video-controller holder (renamed result.ResultSink); compile-only.
package result;

import adclient.AdapterResponse;

public interface ResultSink {
    void setResult(AdapterResponse response);
}
