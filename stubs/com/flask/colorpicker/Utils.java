// Stand-in for the QuadFlask colour picker's Utils (its hex formatter).
package com.flask.colorpicker;

public final class Utils {
    // #AARRGGBB, or #RRGGBB without alpha
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", 0xFFFFFF & color);
    }
}
