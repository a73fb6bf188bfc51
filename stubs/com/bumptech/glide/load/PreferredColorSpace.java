// Stand-in for com.bumptech.glide.load.PreferredColorSpace.
package com.bumptech.glide.load;

public enum PreferredColorSpace { DISPLAY_P3 }
