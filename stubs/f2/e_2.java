// Stand-in for com.google.android.gms.ads.AdRequest (obfuscated name f2.e_2).
package f2;

import app.collage2.MultiCallbackAdapter;

public class e_2 extends admob.AdRequest {
    public e_2(MultiCallbackAdapter builder) {
        super(builder);
    }
}
