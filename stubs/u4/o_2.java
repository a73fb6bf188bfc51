// Stand-in for retrofit2.DefaultCallAdapterFactory (obfuscated name u4.o_2): carries the callback executor.
package u4;

import java.util.concurrent.Executor;

public final class o_2 extends d_2 {
    public final Executor a;

    public o_2(Executor callbackExecutor) {
        this.a = callbackExecutor;
    }
}
