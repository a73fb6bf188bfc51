// Stand-in for Glide Option.
package app.load;

public class DecodeOptionKey {
}
