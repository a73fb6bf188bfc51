// Stand-in for okhttp3.Request.Builder (obfuscated name l2.m_2); wraps the real one.
package l2;

import e4.E_2;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class m_2 {
    public final Request.Builder g;

    public m_2(Request.Builder builder) {
        this.g = builder;
    }

    // method(name, body)
    public m_2 d(String method, RequestBody body) {
        g.method(method, body);
        return this;
    }

    // build
    public E_2 a() {
        return new E_2(g.build());
    }
}
