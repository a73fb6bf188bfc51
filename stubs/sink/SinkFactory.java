// Stand-in for okio.Okio; compile-only.
package sink;

import java.util.logging.Logger;

public final class SinkFactory {
    public static Logger logger;
}
