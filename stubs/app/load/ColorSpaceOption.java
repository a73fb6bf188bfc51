// Stand-in for Glide PreferredColorSpace.
package app.load;

public enum ColorSpaceOption { DISPLAY_P3 }
