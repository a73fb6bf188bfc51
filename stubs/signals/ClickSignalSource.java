// Stand-in for the ads SDK's click-signal source; compile-only.
package signals;

public class ClickSignalSource {
    public Object getClickSignals(String key) {
        return null;
    }
}
