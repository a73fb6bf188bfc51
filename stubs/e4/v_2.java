// Stand-in for okhttp3.Interceptor (obfuscated name e4.v_2).
package e4;

import java.io.IOException;

public interface v_2 {
    J_2 a(i4.e_2 chain) throws IOException;
}
