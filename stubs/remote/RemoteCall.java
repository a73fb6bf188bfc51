// Stand-in for com.google.android.gms.common.api.internal.RemoteCall; compile-only.
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
