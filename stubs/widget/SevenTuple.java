// Stand-in for the values com.bumptech.glide.load.engine.Engine.EngineJobFactory captures.
package widget;

public class SevenTuple {
    public Object cacheExecutor, jobListener, resourceListener, sourceExecutor, unlimitedExecutor, animationExecutor, pool;
}
