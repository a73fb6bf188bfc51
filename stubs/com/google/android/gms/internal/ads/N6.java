// Stand-in for okhttp3.HttpUrl.Builder (obfuscated name N6): parse, then build.
package com.google.android.gms.internal.ads;

import e4.t_2;

import okhttp3.HttpUrl;

public final class N6 {
    public HttpUrl g;

    // parse url, relative to base when given; an invalid URL throws IllegalArgumentException
    public N6 b(t_2 base, String url) {
        g = base != null ? base.a.resolve(url) : HttpUrl.get(url);
        if (g == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        return this;
    }

    public t_2 a() {
        return new t_2(g);
    }
}
