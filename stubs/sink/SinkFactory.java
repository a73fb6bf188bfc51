// Stand-in for the logger of okio.Okio (private in Okio, so not reachable under the real name); compile-only.
package sink;

import java.util.logging.Logger;

public final class SinkFactory {
    public static Logger logger;
}
