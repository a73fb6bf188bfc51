// Stand-in for okhttp3.HttpUrl (obfuscated name e4.t_2); wraps the real one.
package e4;

import java.util.List;

import okhttp3.HttpUrl;

public final class t_2 {
    public final HttpUrl a;
    public final List f;

    public t_2(HttpUrl url) {
        this.a = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
