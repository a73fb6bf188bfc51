// Stand-in for the app-open ad unit id constant (obfuscated name V1.g_2).
package V1;

public final class g_2 {
    public static final String f = "ca-app-pub-3940256099942544/3419835294";
}
