// Stand-in for the values com.bumptech.glide.load.engine.Engine.DecodeJobFactory captures (diskCacheProvider, pool).
package holder;

public class ValueHolder {
    public Object primary, secondary;
}
