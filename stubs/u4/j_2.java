// Stand-in for retrofit2.CompletableFutureCallAdapterFactory (obfuscated name u4.j_2), which is not public; adapts nothing.
package u4;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class j_2 extends CallAdapter.Factory {
    public static final j_2 a = new j_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
