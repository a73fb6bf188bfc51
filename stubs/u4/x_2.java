// Stand-in for retrofit2.OptionalConverterFactory (obfuscated name u4.x_2).
package u4;

public final class x_2 {
    public static final x_2 a = new x_2();
}
