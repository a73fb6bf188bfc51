// Stand-in for Glide ArrayPool (pool.BufferPool is the same type).
package pool;

public interface ByteArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
