// Stand-in for com.google.android.gms.ads.AdSize (renamed banner.BannerSize).
package banner;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize();
}
