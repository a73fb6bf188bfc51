// Stand-in for com.bumptech.glide.load.engine.Resource.
package com.bumptech.glide.load.engine;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
