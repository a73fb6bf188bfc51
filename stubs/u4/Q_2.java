// Stand-in for retrofit2.Retrofit's constructor and loadServiceMethod (obfuscated name u4.Q_2), which are not public: builds the real Retrofit from the client, base URL, converters and call adapters.
package u4;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class Q_2 {
    // system property: when set (e.g. http://127.0.0.1:8080), requests go to that scheme/host/port
    public static final String LOCAL_BASE = "photocollage.api.base";
    public final OkHttpClient a;
    public final HttpUrl c;
    public final List d;
    public final List e;
    public boolean f;
    public final Retrofit g;

    public Q_2(OkHttpClient client, HttpUrl baseUrl, List converters, List callAdapters) {
        this.a = client;
        this.c = baseUrl;
        this.d = converters;
        this.e = callAdapters;
        // Unlike Retrofit's constructor, adds an interceptor that can reroute every request to the
        // LOCAL_BASE host.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client.newBuilder().addInterceptor(Q_2::local).build()).baseUrl(baseUrl);
        for (Object factory : converters) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapters) {
            if (factory instanceof o_2) {
                builder.callbackExecutor(((o_2) factory).a);
            }
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        this.g = builder.build();
    }

    // loadServiceMethod: validates the service methods, as validateEagerly does
    public void b(Method method) {
        // Builds a throwaway Retrofit and validates every method of the service, not just this
        // one, unlike loadServiceMethod.
        g.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }

    private static Response local(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String local = System.getProperty(LOCAL_BASE);
        if (local != null && !local.isEmpty()) {
            HttpUrl to = HttpUrl.get(local);
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
        }
        return chain.proceed(request);
    }
}
