// Stand-in for Play services' GmsClient; compile-only.
package client;

public class ApiClient {
    public Object getService() {
        return null;
    }
}
