// Stand-in for the app-set-ID GmsClient; compile-only.
package appset;

public class AppSetClientImpl extends client.ApiClient {
}
