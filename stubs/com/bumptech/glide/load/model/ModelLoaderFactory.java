// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
