// Stand-in for androidx.lifecycle.MethodCallsLogger (obfuscated name z_2).
package androidx.lifecycle;

import java.util.HashMap;

public class z_2 {
    public HashMap<String, Integer> a = new HashMap<>();
}
