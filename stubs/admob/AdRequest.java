// Stand-in for com.google.android.gms.ads.AdRequest (renamed admob.AdRequest); built from AdRequest.Builder (MultiCallbackAdapter kind 15).
package admob;

import app.collage2.MultiCallbackAdapter;

public class AdRequest {
    public AdRequest(MultiCallbackAdapter builder) {
    }
}
