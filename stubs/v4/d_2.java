// Stand-in for a Retrofit CallAdapter.Factory added without arguments (obfuscated name v4.d_2).
package v4;

public final class d_2 extends u4.d_2 {
}
