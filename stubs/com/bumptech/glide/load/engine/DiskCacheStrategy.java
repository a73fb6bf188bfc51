// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    // one of the strategy constants; which one is not known, so it keeps its obfuscated name
    public static final DiskCacheStrategy b = new DiskCacheStrategy();
}
