// Stand-in for com.bumptech.glide.util.pool.FactoryPools (its Factory).
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    public interface Factory {
        Object create();
    }
}
