/*
 * Builds one shared client that turns ApiInterface calls into HTTP requests against BASE_URL. The
 * constructor assembles a Gson instance, an OkHttpClient carrying ApiRequestInterceptor, a checked
 * base URL, and ordered lists of converter and call-adapter factories. All of these are handed to
 * the Q_2 object held in retrofit. getInstance creates the client lazily under a lock. getApi
 * rejects generic declarations, then returns a java.lang.reflect.Proxy whose invocation handler is
 * a P_2 built from retrofit.
 */
package com.ds.photoeditor.photocollage.OnlineData.ModelData;

import com.google.android.gms.internal.ads.N6;
import com.google.gson.internal.Excluder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

import t3.k_2;

import u4.K_2;
import u4.P_2;
import u4.Q_2;
import u4.b_2;
import u4.j_2;
import u4.o_2;
import u4.x_2;

import v4.d_2;

public class RetrofitClient {

    public static final String BASE_URL = "https://collage-api.example/service/";

    private static RetrofitClient mInstance;
    private final Q_2 retrofit;

    private RetrofitClient() {
        // JSON converter setup with default settings
        Excluder excluder = Excluder.DEFAULT;
        // With both source lists empty, size is 0 + 0 + 3 = 3 and allFactories stays empty. The
        // reverse calls would put later-added factories ahead of earlier ones.
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        int size = factories.size() + hierarchyFactories.size() + 3;
        ArrayList allFactories = new ArrayList<>(size);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        k_2 gson = new k_2(excluder, instanceCreators, allFactories);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        ApiRequestInterceptor interceptor = new ApiRequestInterceptor();
        // Registered as an application interceptor, so every request made by this client passes
        // through ApiRequestInterceptor.
        clientBuilder.interceptors().add(interceptor);
        OkHttpClient client = new OkHttpClient(clientBuilder);

        K_2 platform = K_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        N6 urlBuilder = new N6();
        urlBuilder.b(null, BASE_URL);
        HttpUrl baseUrl = urlBuilder.a();
        List pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves the last path segment empty. A base ending in /service/ gives
        // segments service and an empty one and passes. Without the slash the last segment would
        // be service, and construction throws here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(GsonConverterFactory.create(gson.a));
        callAdapterFactories.add(new d_2());

        // Platform default call adapters go after the custom ones
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        o_2 defaultCallAdapterFactory = new o_2(callbackExecutor);
        // Example: with platform.a true, the call adapters are [d_2, j_2.a, default] and the
        // converters are [b_2, Gson, x_2.a]. With it false they are [d_2, default] and [b_2,
        // Gson].
        int platformExtras = platform.a ? 1 : 0;
        allCallAdapterFactories.addAll(platformExtras != 0
                ? Arrays.asList(new CallAdapter.Factory[]{j_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));

        // Built-in converters come first, platform converters last
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + platformExtras);
        b_2 builtInConverters = new b_2();
        builtInConverters.a = true;
        allConverterFactories.add(builtInConverters);
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platformExtras != 0 ? Collections.singletonList(x_2.a) : Collections.emptyList());
        // These are read-only views; the backing lists are local to the constructor, so nothing
        // else changes them afterwards.
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);

        this.retrofit = new Q_2(client, baseUrl, converters, callAdapters);
    }


    /**
     * synchronized, so concurrent first calls build just one instance, and every later call
     * returns that same instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    /**
     * Each call runs the checks below and returns a new proxy, so callers may want to keep the
     * result.
     */
    public ApiInterface getApi() {
        Q_2 retrofit = this.retrofit;
        if (!ApiInterface.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks ApiInterface and its superinterfaces breadth-first and rejects any with type
        // parameters. When the offender is a parent, the message also names ApiInterface.
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(ApiInterface.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != ApiInterface.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiInterface.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        if (retrofit.f) {
            // Validate every service method up front
            K_2 platform = K_2.c;
            for (Method method : ApiInterface.class.getDeclaredMethods()) {
                // Skips static methods, and also default methods when platform.a is true.
                // ApiInterface declares only getApps, so one method reaches retrofit.b.
                if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every ApiInterface call on the returned object goes to the P_2 handler built from
        // retrofit.
        return (ApiInterface) Proxy.newProxyInstance(ApiInterface.class.getClassLoader(),
                new Class[]{ApiInterface.class}, new P_2(retrofit));
    }
}
