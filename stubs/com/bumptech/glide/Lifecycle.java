// Stand-in for Glide's manager Lifecycle (type of RequestManager.h).
package com.bumptech.glide;

public interface Lifecycle {
    // addListener
    void f(RequestManager listener);
}
