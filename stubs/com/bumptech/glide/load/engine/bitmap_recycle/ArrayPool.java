// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
