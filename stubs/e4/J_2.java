// Stand-in for okhttp3.Response (obfuscated name e4.J_2); h = HTTP status code.
package e4;

import okhttp3.Response;

public final class J_2 {
    public final Response g;
    public final int h;

    public J_2(Response response) {
        this.g = response;
        this.h = response.code();
    }
}
