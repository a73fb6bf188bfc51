// Stand-in for retrofit2.Response (obfuscated name u4.O_2): a = raw response, b = parsed body.
package u4;

import okhttp3.Response;

public final class O_2<T> {
    public final Response a;
    public final T b;

    public O_2(Response rawResponse, T body) {
        this.a = rawResponse;
        this.b = body;
    }
}
