// Stand-in for okhttp3.OkHttpClient as Picasso's downloader uses it (same as e4.A_2).
package http;

public class HttpClient extends e4.A_2 {
    public HttpClient(ClientBuilder builder) {
        super(builder);
    }
}
