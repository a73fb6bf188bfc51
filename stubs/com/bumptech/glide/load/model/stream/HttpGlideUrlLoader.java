// Stand-in for com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.
package com.bumptech.glide.load.model.stream;

import app.layout.WrappedDelegate;

import com.bumptech.glide.load.model.ModelLoader;

public class HttpGlideUrlLoader implements ModelLoader {
    /**
     * Cache ignored; Glide keeps it.
     */
    public HttpGlideUrlLoader(WrappedDelegate modelCache) {
    }
}
