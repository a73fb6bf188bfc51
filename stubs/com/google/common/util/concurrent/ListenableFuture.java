// Stand-in for Guava's com.google.common.util.concurrent.ListenableFuture; compile-only. Same shape as
// the real interface, which Robolectric's Guava also brings onto the test class path.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
