// Stand-in for the ads SDK's AdRequest builder data (renamed adclient.RequestBuilderData).
package adclient;

import android.os.Bundle;

import java.util.HashSet;

public class RequestBuilderData {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();
}
