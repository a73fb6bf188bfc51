// Stand-in for com.bumptech.glide.load.engine.DecodeJob.
package engine;

import support.SharedHolder;

public class DecodeWork {
    /**
     * Stores neither argument, unlike DecodeJob.
     */
    public DecodeWork(DiskCacheSource diskCacheSource, SharedHolder pool) {
    }
}
