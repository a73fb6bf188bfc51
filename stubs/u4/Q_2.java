// Stand-in for retrofit2.Retrofit (obfuscated name u4.Q_2): client, base URL, converters, call adapters.
package u4;

import java.lang.reflect.Method;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class Q_2 {
    public final OkHttpClient a;
    public final HttpUrl c;
    public final List d;
    public final List e;
    public boolean f;

    public Q_2(OkHttpClient client, HttpUrl baseUrl, List converters, List callAdapters) {
        this.a = client;
        this.c = baseUrl;
        this.d = converters;
        this.e = callAdapters;
    }

    // loadServiceMethod: a service method needs @POST
    public x4.o_2 b(Method method) {
        x4.o_2 post = method.getAnnotation(x4.o_2.class);
        if (post == null) {
            throw new IllegalArgumentException("HTTP method annotation is required on " + method.getName());
        }
        return post;
    }
}
