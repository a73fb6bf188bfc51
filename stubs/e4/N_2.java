// Stand-in for okhttp3.Route (obfuscated name e4.N_2); compile-only.
package e4;

public class N_2 {
}
