// Stand-in for retrofit2.Response (obfuscated name u4.O_2): a = raw response, b = parsed body.
package u4;

import e4.J_2;

public final class O_2<T> {
    public final J_2 a;
    public final T b;

    public O_2(J_2 rawResponse, T body) {
        this.a = rawResponse;
        this.b = body;
    }
}
