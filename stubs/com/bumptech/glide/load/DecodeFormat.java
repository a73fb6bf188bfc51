// Stand-in for com.bumptech.glide.load.DecodeFormat.
package com.bumptech.glide.load;

public enum DecodeFormat { PREFER_RGB_565 }
