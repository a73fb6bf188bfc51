// Stand-in for the app-set-ID client; compile-only.
package appsetid;

public class AppSetClient {
    public Object fetchAppSetInfo() {
        return null;
    }
}
