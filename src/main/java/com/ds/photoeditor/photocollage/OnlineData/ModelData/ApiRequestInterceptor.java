/*
 * Forwards each outgoing request as a copy made from its own builder, with the original method and
 * body, so the URL and headers are carried over unchanged.
 */
package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Rebuilds the request with its own method and body, then proceeds
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.method(original.method(), original.body());
        // RetrofitClient adds this interceptor to its OkHttpClient, so every ApiInterface call
        // goes through here.
        return chain.proceed(requestBuilder.build());
    }
}
