// Stand-in for retrofit2.BuiltInConverters (obfuscated name u4.b_2), which is not public; the real Retrofit adds its own.
package u4;

import retrofit2.Converter;

public final class b_2 extends Converter.Factory {
    public boolean a;
}
