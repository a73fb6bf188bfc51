// Stand-in for okhttp3.OkHttpClient.Builder (obfuscated name e4.z_2); d = interceptors (e4.v_2).
package e4;

import java.util.ArrayList;
import java.util.List;

public class z_2 {
    public final List d = new ArrayList();
}
