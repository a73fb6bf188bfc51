// Stand-in for Glide Options (same as app.load.DecodeOptions).
package encode;

public class EncodeOptions extends app.load.DecodeOptions {
}
