// Stand-in for okhttp3.HttpUrl.Builder (obfuscated name N6), whose parse(base, url) is not public: parse, then build.
package com.google.android.gms.internal.ads;

import okhttp3.HttpUrl;

public final class N6 {
    public HttpUrl g;

    // parse url, relative to base when given; an invalid URL throws IllegalArgumentException
    public N6 b(HttpUrl base, String url) {
        g = base != null ? base.resolve(url) : HttpUrl.get(url);
        if (g == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        return this;
    }

    public HttpUrl a() {
        return g;
    }
}
