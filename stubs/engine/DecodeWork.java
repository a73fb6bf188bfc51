// Stand-in for Glide DecodeJob.
package engine;

import support.SharedHolder;

public class DecodeWork {
    public DecodeWork(DiskCacheSource diskCacheSource, SharedHolder pool) {
    }
}
