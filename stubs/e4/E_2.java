// Stand-in for okhttp3.Request (obfuscated name e4.E_2); wraps the real one.
package e4;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class E_2 {
    public final Request g;
    public final String b;
    public final RequestBody d;

    public E_2(Request request) {
        this.g = request;
        this.b = request.method();
        this.d = request.body();
    }

    // newBuilder
    public l2.m_2 a() {
        return new l2.m_2(g.newBuilder());
    }
}
