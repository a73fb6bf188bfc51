/*
 * Plain mutable record of one adjustment: its range points, the current slider intensity and the
 * value that results from it.
 */
package adjust;

// One adjust item of FilterAdapter: its label and the value written into the config. id is its
// index in the filter chain; the slider's intensity 0..1 maps min, mid and max piecewise linearly.
public final class FilterItem {
    public int id;
    public float max;
    public float min;
    public float mid;
    /**
     * Nothing in this class keeps intensity and value in step, so code that changes one must
     * update the other.
     */
    public float intensity;
    public final String name;
    public float value;

    public FilterItem(int id, String name, float min, float mid, float max, float intensity, float value) {
        this.id = id;
        this.name = name;
        this.min = min;
        this.mid = mid;
        this.max = max;
        this.intensity = intensity;
        this.value = value;
    }
}
