// Stand-in for Glide RequestOptions (obfuscated name c1.e_2).
package c1;

public class e_2 {
    // diskCacheStrategy(strategy)
    public e_2 d(M0.l_2 strategy) {
        return this;
    }
}
