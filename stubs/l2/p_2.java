// Stand-in for the ads SDK's flag registry (obfuscated name l2.p_2; = adclient.FlagRegistry).
package l2;

public final class p_2 extends adclient.FlagRegistry {
    public static final p_2 d = new p_2();
    public final p_2 c = this;
}
