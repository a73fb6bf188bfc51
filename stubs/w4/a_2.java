// Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated name w4.a_2).
package w4;

import t3.k_2;

public final class a_2 {
    public final k_2 a;

    public a_2(k_2 gson) {
        this.a = gson;
    }
}
