// Stand-in for the QuadFlask colour picker's R (its styleable ColorPickerPreference, declared in values/ax2_attrs.xml).
package com.flask.colorpicker;

public final class R {
    public static final class styleable {
        public static final int[] ColorPickerPreference = com.ds.photoeditor.photocollage.R.styleable.ColorPickerPreference;
    }
}
