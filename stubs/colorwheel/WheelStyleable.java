// Stand-in for the QuadFlask colour picker's R.styleable.ColorPickerPreference (declared in values/ax2_attrs.xml).
package colorwheel;

public final class WheelStyleable {
    public static final int[] ATTRS = com.ds.photoeditor.photocollage.R.styleable.ColorPickerPreference;
}
