// Stand-in for a Play services API-call task; compile-only.
package apiclient;

public class ClientTask {
}
