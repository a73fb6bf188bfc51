// Stand-in for the ads SDK's IVideoController (renamed adclient.AdapterResponse); compile-only.
package adclient;

public class AdapterResponse {
}
