// Stand-in for Glide Engine.DecodeJobFactory's two captured values.
package holder;

public class ValueHolder {
    public Object primary, secondary;
}
