// Stand-in for com.google.android.gms.ads.AdView (renamed banner.BannerView): an empty view; no banner ever fills.
package banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class BannerView extends FrameLayout {
    public AdListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // the load is accepted, nothing fills: the listener set by then hears "failed to load"
    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError());
        });
    }
}
