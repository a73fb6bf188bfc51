// Stand-in for retrofit2.Callback (obfuscated name u4.f_2).
package u4;

public interface f_2<T> {
    void a(c_2<T> call, Throwable t);

    void c(c_2<T> call, O_2<T> response);
}
