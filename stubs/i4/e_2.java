// Stand-in for okhttp3.internal.http.RealInterceptorChain (obfuscated name i4.e_2): e = request, a() = proceed.
package i4;

import e4.E_2;
import e4.J_2;

import java.io.IOException;

import okhttp3.Interceptor;

public final class e_2 {
    public final Interceptor.Chain g;
    public final E_2 e;

    public e_2(Interceptor.Chain chain) {
        this.g = chain;
        this.e = new E_2(chain.request());
    }

    public J_2 a(E_2 request) throws IOException {
        return new J_2(g.proceed(request.g));
    }
}
