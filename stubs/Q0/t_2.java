// Stand-in for an unidentified holder with a map (obfuscated name Q0.t_2); compile-only.
package Q0;

import java.util.Map;

public class t_2 {
    public Map a;
}
