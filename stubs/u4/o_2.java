// Stand-in for retrofit2.DefaultCallAdapterFactory (obfuscated name u4.o_2), which is not public: carries the callback executor to the real Retrofit.
package u4;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class o_2 extends CallAdapter.Factory {
    public final Executor a;

    public o_2(Executor callbackExecutor) {
        this.a = callbackExecutor;
    }

    // the real Retrofit adapts Call with this executor
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
