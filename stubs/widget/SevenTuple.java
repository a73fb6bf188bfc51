// Stand-in for Glide Engine.EngineJobFactory's captured values.
package widget;

public class SevenTuple {
    public Object cacheExecutor, jobListener, resourceListener, sourceExecutor, unlimitedExecutor, animationExecutor, pool;
}
