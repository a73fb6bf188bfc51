// Stand-in for okhttp3.OkHttpClient (obfuscated name e4.A_2); hands on to the real client.
package e4;

import okhttp3.OkHttpClient;

public class A_2 {
    public final OkHttpClient a;

    public A_2(z_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        for (Object item : builder.d) {
            v_2 interceptor = (v_2) item;
            real.addInterceptor(chain -> interceptor.a(new i4.e_2(chain)).g);
        }
        if (builder instanceof http.ClientBuilder && ((http.ClientBuilder) builder).cache != null) {
            real.cache(((http.ClientBuilder) builder).cache.a);
        }
        this.a = real.build();
    }
}
