// Stand-in for the ads SDK's flag registry (renamed adclient.FlagRegistry): every flag is off.
package adclient;

import com.google.android.gms.internal.ads.d8;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagRegistry flags = this;

    public Object getValue(d8 flag) {
        return Boolean.FALSE;
    }
}
