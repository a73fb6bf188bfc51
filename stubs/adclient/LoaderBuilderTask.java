// Stand-in for the ads SDK's AdLoader-builder creation task (renamed adclient.LoaderBuilderTask).
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.mb;

public class LoaderBuilderTask {
    public LoaderBuilderTask(ClientFactory factory, Context context, String adUnitId, mb adapterCreator) {
    }

    public Object run(Context context, boolean remote) {
        return new LoaderBuilder();
    }
}
