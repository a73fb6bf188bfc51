// Stand-in for Glide Options (load.DecodeOptions and encode.EncodeOptions are the same type).
package app.load;

public class DecodeOptions {
    public Object get(DecodeOptionKey key) {
        return null;
    }
}
