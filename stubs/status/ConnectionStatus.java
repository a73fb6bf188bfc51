// Stand-in for com.google.android.gms.common.ConnectionResult; compile-only.
package status;

public class ConnectionStatus {
    public ConnectionStatus(int code) {
    }
}
