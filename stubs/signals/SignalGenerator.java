// Stand-in for the ads SDK's query-signal generator; compile-only.
package signals;

import android.content.Context;

public class SignalGenerator {
    public Context context;

    public Object generateSignals(Context context, Object a, Object b, Object c, Object d) {
        return null;
    }
}
