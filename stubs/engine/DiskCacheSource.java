// Stand-in for com.bumptech.glide.load.engine.DecodeJob.DiskCacheProvider.
package engine;

public interface DiskCacheSource {
}
