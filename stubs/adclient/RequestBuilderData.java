// Stand-in for the ads SDK's AdRequest builder data (renamed adclient.RequestBuilderData).
package adclient;

import java.util.HashSet;

public class RequestBuilderData {
    public final HashSet<String> testDevices = new HashSet<>();
}
