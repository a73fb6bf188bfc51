// Stand-in for com.bumptech.glide.load.Option.
package com.bumptech.glide.load;

public class Option {
}
