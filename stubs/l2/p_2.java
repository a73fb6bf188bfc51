// Stand-in for the ads SDK's flag registry (obfuscated name l2.p_2): every flag is off.
package l2;

import com.google.android.gms.internal.ads.d8;

public final class p_2 {
    public static final p_2 d = new p_2();
    public final p_2 c = this;

    public Object a(d8 flag) {
        return Boolean.FALSE;
    }
}
