// Stand-in for the ads SDK's AdRequest data (renamed adclient.RequestData).
package adclient;

public class RequestData {
    public RequestData(RequestBuilderData builder) {
    }
}
