package adjust;

// One adjust item of FilterAdapter: its label and the value written into the config.
public final class FilterItem extends p1.a_2 {
    public final String name;
    public float value;

    public FilterItem(int id, String name, float min, float mid, float max, float intensity, float value) {
        this.b = id;
        this.name = name;
        this.d = min;
        this.f = mid;
        this.c = max;
        this.h = intensity;
        this.value = value;
    }
}
