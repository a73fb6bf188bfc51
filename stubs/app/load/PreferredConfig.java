// Stand-in for Glide DecodeFormat.
package app.load;

public enum PreferredConfig { PREFER_RGB_565 }
