// Stand-in for retrofit2.OptionalConverterFactory (obfuscated name u4.x_2), which is not public; converts nothing.
package u4;

import retrofit2.Converter;

public final class x_2 extends Converter.Factory {
    public static final x_2 a = new x_2();
}
