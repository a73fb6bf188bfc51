// Stand-in for the InvocationHandler of retrofit2.Retrofit.create (obfuscated name u4.P_2): the real Retrofit's service proxy does the call.
package u4;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class P_2 implements InvocationHandler {
    public final Q_2 a;

    public P_2(Q_2 retrofit) {
        this.a = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        try {
            return method.invoke(a.g.create(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
