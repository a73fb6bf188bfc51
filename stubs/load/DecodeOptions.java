// Stand-in for Glide Options (same as app.load.DecodeOptions).
package load;

public class DecodeOptions extends app.load.DecodeOptions {
}
