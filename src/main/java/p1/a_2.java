package p1;

// An adjust parameter (adjust.FilterItem extends it): b index in the filter chain, d min,
// f middle, c max, h intensity 0..1 on the slider.
public class a_2 {
    public int b;
    public float c;
    public float d;
    public float f;
    public float h;
}
