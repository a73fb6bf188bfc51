// Stand-in for Glide DecodeJob.DiskCacheProvider.
package engine;

public interface DiskCacheSource {
}
