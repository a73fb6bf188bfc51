// Stand-in for Play services' Api.Client; compile-only.
package client;

public interface RemoteClient {
    void disconnect(String reason);
}
