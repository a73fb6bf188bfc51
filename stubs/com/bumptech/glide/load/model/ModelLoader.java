// Stand-in for com.bumptech.glide.load.model.ModelLoader.
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
