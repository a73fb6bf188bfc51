// Stand-in for com.bumptech.glide.load.engine.Initializable.
package com.bumptech.glide.load.engine;

public interface Initializable {
    void initialize();
}
