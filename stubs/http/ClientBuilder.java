// Stand-in for okhttp3.OkHttpClient.Builder as Picasso's downloader uses it (same as e4.z_2).
package http;

public class ClientBuilder extends e4.z_2 {
    public DiskCache cache;
}
