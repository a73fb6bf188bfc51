// Stand-in for an okhttp3 class used as a monitor (obfuscated name e4.g_2); compile-only.
package e4;

public class g_2 {
}
