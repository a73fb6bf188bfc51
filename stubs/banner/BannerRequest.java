// Stand-in for com.google.android.gms.ads.AdRequest as the banner uses it (renamed banner.BannerRequest).
package banner;

import app.collage2.MultiCallbackAdapter;

public class BannerRequest extends admob.AdRequest {
    public BannerRequest(MultiCallbackAdapter builder) {
        super(builder);
    }
}
