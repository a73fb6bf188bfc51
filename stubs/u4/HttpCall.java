// Stand-in for retrofit2.OkHttpCall: one service-method call, sent by the OkHttp stand-in, parsed by Gson.
package u4;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCall<T> implements c_2<T> {
    // system property: when set (e.g. http://127.0.0.1:8080), app-list requests go to that scheme/host/port
    public static final String LOCAL_BASE = "photocollage.api.base";
    public final Q_2 retrofit;
    public final Method method;
    public final Object[] args;

    public HttpCall(Q_2 retrofit, Method method, Object[] args) {
        this.retrofit = retrofit;
        this.method = method;
        this.args = args;
    }

    @Override
    public void o(f_2<T> callback) {
        Executor executor = Runnable::run;
        for (Object factory : retrofit.e) {
            if (factory instanceof o_2) executor = ((o_2) factory).a;
        }
        Gson gson = new Gson();
        for (Object factory : retrofit.d) {
            if (factory instanceof w4.a_2) gson = ((w4.a_2) factory).a.a;
        }
        final Executor callbackExecutor = executor;
        final Gson json = gson;
        Request request;
        try {
            request = request();
        } catch (RuntimeException e) {
            callbackExecutor.execute(() -> callback.a(this, e));
            return;
        }
        retrofit.a.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callbackExecutor.execute(() -> callback.a(HttpCall.this, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                O_2<T> result;
                try {
                    T body = null;
                    if (response.isSuccessful()) {
                        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                        body = json.fromJson(response.body().string(), type);
                    }
                    result = new O_2<>(response, body);
                } catch (Exception e) {
                    callbackExecutor.execute(() -> callback.a(HttpCall.this, e));
                    return;
                } finally {
                    response.close();
                }
                callbackExecutor.execute(() -> callback.c(HttpCall.this, result));
            }
        });
    }

    // the POST to base URL + @POST path, form fields from @FormUrlEncoded/@Field
    public Request request() {
        x4.o_2 post = retrofit.b(method);
        HttpUrl url = retrofit.c.resolve(post.value());
        String local = System.getProperty(LOCAL_BASE);
        if (local != null && !local.isEmpty()) {
            HttpUrl to = HttpUrl.get(local);
            url = url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation annotation : params[i]) {
                if (annotation instanceof x4.c_2 && args[i] != null) {
                    form.add(((x4.c_2) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
