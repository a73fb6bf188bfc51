// Stand-in for the ads SDK's flag registry (renamed adclient.FlagRegistry; also l2.p_2, config.ImageLoadTarget): every flag is off.
package adclient;

import com.google.android.gms.internal.ads.d8;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagRegistry flags = this;

    public Object getValue(d8 flag) {
        return Boolean.FALSE;
    }

    // the same lookup under l2.p_2's and config.ImageLoadTarget's names
    public Object a(d8 flag) {
        return getValue(flag);
    }

    public Object get(d8 flag) {
        return getValue(flag);
    }
}
