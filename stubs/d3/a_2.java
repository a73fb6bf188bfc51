// Stand-in for an unidentified callback interface (obfuscated name d3.a_2): the timing reports MultiCallbackAdapter overrides.
package d3;

public interface a_2 {
    void k(int code, long startMillis, String message);

    void c(long startMillis, int code);
}
