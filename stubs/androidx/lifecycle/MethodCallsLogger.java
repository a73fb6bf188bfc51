// Stand-in for androidx.lifecycle.MethodCallsLogger.
package androidx.lifecycle;

import java.util.HashMap;

public class MethodCallsLogger {
    public HashMap<String, Integer> mCalledMethods = new HashMap<>();
}
