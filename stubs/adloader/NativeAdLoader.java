// Stand-in for com.google.android.gms.ads.AdLoader (renamed adloader.NativeAdLoader).
package adloader;

import android.content.Context;

import adclient.FallbackLoader;

public class NativeAdLoader {
    public final Context context;
    public final FallbackLoader loader;

    public NativeAdLoader(Context context, FallbackLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
