// Stand-in for retrofit2.CallAdapter.Factory (obfuscated name u4.d_2).
package u4;

public abstract class d_2 {
}
