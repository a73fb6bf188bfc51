// Stand-in for Glide GifFrameLoader.DelayTarget (obfuscated name X0.e_2).
package X0;

public class e_2 {
}
