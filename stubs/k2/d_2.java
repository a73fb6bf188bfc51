// Stand-in for a request tracker (obfuscated name k2.d_2); compile-only.
package k2;

public class d_2 {
    public d_2 m;

    public void n(int code, long elapsed, Object a, Object b, String message) {
    }

    public void l(long elapsed, int code) {
    }
}
