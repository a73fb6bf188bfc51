// Stand-in for com.squareup.picasso.PicassoExecutorService.
package com.squareup.picasso;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PicassoExecutorService extends ThreadPoolExecutor {
    public PicassoExecutorService(int core, int max, long keepAlive, TimeUnit unit, PriorityBlockingQueue queue, Utils.PicassoThreadFactory factory) {
        // Pool sizes come from the caller, unlike Picasso's fixed three threads.
        super(core, max, keepAlive, unit, queue, factory);
    }
}
