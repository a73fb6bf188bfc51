// Stand-in for the ads SDK's search-ad web view loader; compile-only.
package web;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.X2_2;

import java.util.concurrent.Future;

public class WebUrlLoader {
    public X2_2 adInfo;
    public X2_2 adClickSignals;
    public Future future;
    public Context context;
    public RequestParams requestParams;
    public WebView webView;

    public String getBaseUrl() {
        return null;
    }

    public static class RequestParams {
        public Object query;
        public Object pubId;
        public Object mappver;
        public Object extras;
    }
}
