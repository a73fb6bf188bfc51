// Stand-in for retrofit2.CompletableFutureCallAdapterFactory (obfuscated name u4.j_2).
package u4;

public final class j_2 extends d_2 {
    public static final j_2 a = new j_2();
}
