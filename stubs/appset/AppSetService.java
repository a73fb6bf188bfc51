// Stand-in for the app-set-ID service proxy; compile-only.
package appset;

public class AppSetService extends binder.RemoteProxy {
}
