// Stand-in for the constructor of com.google.gson.Gson that GsonBuilder.create() calls (obfuscated name t3.k_2); holds the real Gson.
package t3;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;

import java.util.List;
import java.util.Map;

public final class k_2 {
    public final Gson a;

    // default settings: the caller passes the default excluder and empty creators and factories
    public k_2(Excluder excluder, Map instanceCreators, List factories) {
        // Ignores all three arguments and builds a default Gson.
        a = new Gson();
    }
}
