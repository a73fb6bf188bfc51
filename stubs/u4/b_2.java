// Stand-in for retrofit2.BuiltInConverters (obfuscated name u4.b_2).
package u4;

public final class b_2 {
    public boolean a;
}
