// Stand-in for com.bumptech.glide.load.Options.
package com.bumptech.glide.load;

public class Options {
    public Object get(Option option) {
        // Always null here.
        return null;
    }
}
