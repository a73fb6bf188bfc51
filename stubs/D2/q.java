// Stand-in for an ads SDK overlay state (obfuscated name D2.q); compile-only.
package D2;

import java.util.Map;

public class q {
    public boolean f;
    public String g;
    public Object h;

    public void c(String event, Map params) {
    }
}
