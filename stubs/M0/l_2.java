// Stand-in for Glide DiskCacheStrategy (obfuscated name M0.l_2).
package M0;

public final class l_2 {
    public static final l_2 b = new l_2();
}
