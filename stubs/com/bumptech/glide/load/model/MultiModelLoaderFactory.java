// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
