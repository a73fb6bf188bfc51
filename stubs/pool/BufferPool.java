// Stand-in for Glide ArrayPool (same as pool.ByteArrayPool).
package pool;

public interface BufferPool extends ByteArrayPool {
}
