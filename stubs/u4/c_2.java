// Stand-in for retrofit2.Call (obfuscated name u4.c_2).
package u4;

public interface c_2<T> {
    // enqueue: the callback runs on the callback executor (the main looper)
    void o(f_2<T> callback);
}
