// Stand-in for Play services' GoogleApiManager; compile-only.
package apiclient;

public class ClientManager {
}
